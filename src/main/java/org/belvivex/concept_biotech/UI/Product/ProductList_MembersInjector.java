/*
 * Fills the three @Inject fields of a ProductList from Dagger providers. injectMembers takes one
 * value from each provider, in the order preferences, view model factory, Gson. It assigns each
 * through the static inject methods, which write the fields directly, so those fields in
 * ProductList cannot be private. The static methods also let a single field be set on its own.
 */
package org.belvivex.concept_biotech.UI.Product;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.belvivex.concept_biotech.utils.ViewModelFactory;

public final class ProductList_MembersInjector implements MembersInjector<ProductList> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public ProductList_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ProductList> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    return new ProductList_MembersInjector(preferencesProvider, viewModelFactoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ProductList instance) {
    // Each get() is called anew for every injected instance, so whether two fragments share a
    // value depends on how the provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPreferences(ProductList instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModelFactory(ProductList instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(ProductList instance, Gson gson) {
    instance.gson = gson;
  }
}
