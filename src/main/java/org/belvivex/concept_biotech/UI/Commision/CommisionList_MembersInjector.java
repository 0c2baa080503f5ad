/*
 * Fills the three @Inject fields of CommisionList from the providers it is given. injectMembers
 * takes one value from each provider at the moment it runs and assigns it straight to the
 * package-private field. The static inject methods can set a single field on their own.
 */
package org.belvivex.concept_biotech.UI.Commision;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.belvivex.concept_biotech.utils.ViewModelFactory;

public final class CommisionList_MembersInjector implements MembersInjector<CommisionList> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public CommisionList_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CommisionList> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    return new CommisionList_MembersInjector(preferencesProvider, viewModelFactoryProvider, gsonProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(CommisionList instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPreferences(CommisionList instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModelFactory(CommisionList instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(CommisionList instance, Gson gson) {
    instance.gson = gson;
  }
}
