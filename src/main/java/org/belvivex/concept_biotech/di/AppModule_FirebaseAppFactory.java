/*
 * Supplies a FirebaseApp by calling AppModule.firebaseApp() on every get(), with no caching of its
 * own. create and provideInstance lead to the same call, and a null result throws
 * NullPointerException carrying the given message.
 */
package org.belvivex.concept_biotech.di;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseAppFactory implements Factory<FirebaseApp> {
  private final AppModule module;

  public AppModule_FirebaseAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseApp get() {
    return provideInstance(module);
  }

  public static FirebaseApp provideInstance(AppModule module) {
    return proxyFirebaseApp(module);
  }

  public static AppModule_FirebaseAppFactory create(AppModule module) {
    return new AppModule_FirebaseAppFactory(module);
  }

  public static FirebaseApp proxyFirebaseApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
