/*
 * Sets the viewModelFactory and preferences fields of an Apply_PromoCode_Activity from two
 * providers. injectMembers fetches both values, and the static helpers let each field be set on
 * its own.
 */
package org.belvivex.concept_biotech.UI.PromocodeVerification;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.belvivex.concept_biotech.utils.ViewModelFactory;

public final class Apply_PromoCode_Activity_MembersInjector implements MembersInjector<Apply_PromoCode_Activity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public Apply_PromoCode_Activity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Does the same as the constructor and returns the result as a MembersInjector.
   */
  public static MembersInjector<Apply_PromoCode_Activity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new Apply_PromoCode_Activity_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(Apply_PromoCode_Activity instance) {
    // Each call fetches new values from the providers, so whether instances are shared depends on
    // how each provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(Apply_PromoCode_Activity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field cannot be private in the activity.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(Apply_PromoCode_Activity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
