/*
 * Supplies SharedPreferences to Dagger: get() and provideInstance() both end in
 * proxyGetPreferences, which asks the held AppModule for the value.
 */
package org.belvivex.concept_biotech.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module's preferences method on every get(), with no caching here.
 */
public final class AppModule_GetPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_GetPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module);
  }

  public static SharedPreferences provideInstance(AppModule module) {
    return proxyGetPreferences(module);
  }

  public static AppModule_GetPreferencesFactory create(AppModule module) {
    return new AppModule_GetPreferencesFactory(module);
  }

  public static SharedPreferences proxyGetPreferences(AppModule instance) {
    // A null from getPreferences() throws a NullPointerException here with this message, so no
    // null ever reaches the class being injected.
    return Preconditions.checkNotNull(instance.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
