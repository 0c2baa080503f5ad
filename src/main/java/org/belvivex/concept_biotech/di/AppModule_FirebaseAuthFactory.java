/*
 * Supplies a FirebaseAuth by calling AppModule.firebaseAuth() on every get(), with no caching of
 * its own. create and provideInstance lead to the same call, and a null result throws
 * NullPointerException carrying the given message.
 */
package org.belvivex.concept_biotech.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppModule module;

  public AppModule_FirebaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideInstance(module);
  }

  public static FirebaseAuth provideInstance(AppModule module) {
    return proxyFirebaseAuth(module);
  }

  public static AppModule_FirebaseAuthFactory create(AppModule module) {
    return new AppModule_FirebaseAuthFactory(module);
  }

  public static FirebaseAuth proxyFirebaseAuth(AppModule instance) {
    return Preconditions.checkNotNull(instance.firebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
