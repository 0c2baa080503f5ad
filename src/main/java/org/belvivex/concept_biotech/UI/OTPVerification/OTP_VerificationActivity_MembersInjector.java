/*
 * Holds one provider for each injected field and copies a value from each provider into a given
 * activity. The static inject methods let each field be set on its own, and every injectMembers
 * call asks both providers for new values.
 */
package org.belvivex.concept_biotech.UI.OTPVerification;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OTP_VerificationActivity's two injected fields, the preferences first and then the
 * FirebaseAuth instance.
 */
public final class OTP_VerificationActivity_MembersInjector
    implements MembersInjector<OTP_VerificationActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public OTP_VerificationActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    this.preferencesProvider = preferencesProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  /**
   * Only forwards to the constructor, so the injector can be built from the two providers alone.
   */
  public static MembersInjector<OTP_VerificationActivity> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseAuth> firebaseAuthProvider) {
    return new OTP_VerificationActivity_MembersInjector(preferencesProvider, firebaseAuthProvider);
  }

  @Override
  public void injectMembers(OTP_VerificationActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
  }

  /**
   * Writes the package-private field directly, which ties this class to the activity's package.
   */
  public static void injectPreferences(OTP_VerificationActivity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFirebaseAuth(OTP_VerificationActivity instance,
      FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }
}
