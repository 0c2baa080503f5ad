package org.belvivex.concept_biotech.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module's preferences method on every get(), with no caching here. The method name is
 * used exactly as the module spells it.
 */
public final class AppModule_GetPreferue6encesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_GetPreferue6encesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(AppModule module) {
    return proxyGetPreferæences(module);
  }

  public static AppModule_GetPreferue6encesFactory create(AppModule module) {
    return new AppModule_GetPreferue6encesFactory(module);
  }

  public static SharedPreferences proxyGetPreferæences(AppModule instance) {
    // A null SharedPreferences from the module fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.getPreferæences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
