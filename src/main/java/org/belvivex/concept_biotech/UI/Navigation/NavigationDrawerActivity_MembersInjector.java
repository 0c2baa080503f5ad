/*
 * Sets NavigationDrawerActivity's one injected field from a provider. Each injectMembers call asks
 * the provider for a value, so the provider's scope decides whether activities share one
 * preferences instance.
 */
package org.belvivex.concept_biotech.UI.Navigation;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerActivity_MembersInjector implements MembersInjector<NavigationDrawerActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public NavigationDrawerActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Only wraps the constructor, so a caller can build the injector from the provider alone.
   */
  public static MembersInjector<NavigationDrawerActivity> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new NavigationDrawerActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static, and it writes the package-private field directly, so this class must stay in the
   * activity's package.
   */
  public static void injectPreferences(NavigationDrawerActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
