/*
 * Sets the two injected fields of a RegistrationTwo. injectMembers takes one ViewModelFactory and
 * one SharedPreferences from their providers and assigns them to the package-visible fields, the
 * factory first. The static inject methods each do the same assignment for a single field, so a
 * caller that already holds the values can set either field without the providers.
 */
package org.belvivex.concept_biotech.UI.Registration;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.belvivex.concept_biotech.utils.ViewModelFactory;

public final class RegistrationTwo_MembersInjector implements MembersInjector<RegistrationTwo> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public RegistrationTwo_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RegistrationTwo> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RegistrationTwo_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(RegistrationTwo instance) {
    // RegistrationTwo needs viewModelFactory set before the ViewModel lookup in its onCreateView,
    // and that method's doInjection call is what ends up here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(
      RegistrationTwo instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(RegistrationTwo instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
