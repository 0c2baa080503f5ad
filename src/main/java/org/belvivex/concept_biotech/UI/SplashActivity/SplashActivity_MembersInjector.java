/*
 * Sets the preferences field of a SplashActivity from a SharedPreferences provider. create wraps
 * the provider, and injectMembers asks it for one instance per call and hands that to
 * injectPreferences, which writes the package-private field directly.
 */
package org.belvivex.concept_biotech.UI.SplashActivity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SplashActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SplashActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SplashActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
