/*
 * Sets the injected SharedPreferences field of a RegistrationOne. injectMembers takes one instance
 * from the provider and assigns it straight to the package-visible preferences field.
 */
package org.belvivex.concept_biotech.UI.Registration;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationOne_MembersInjector implements MembersInjector<RegistrationOne> {
  private final Provider<SharedPreferences> preferencesProvider;

  public RegistrationOne_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RegistrationOne> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new RegistrationOne_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(RegistrationOne instance) {
    // get() runs on every injectMembers call, so whether instances are shared depends on how the
    // provider is bound.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(RegistrationOne instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
