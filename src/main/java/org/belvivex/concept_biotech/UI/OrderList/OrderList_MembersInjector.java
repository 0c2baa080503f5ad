/*
 * Fills OrderList's three injected fields from providers, in this order: preferences, view model
 * factory, Gson. Each injectMembers call takes a value from every provider, so the providers'
 * scopes decide whether those instances are shared.
 */
package org.belvivex.concept_biotech.UI.OrderList;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.belvivex.concept_biotech.utils.ViewModelFactory;

public final class OrderList_MembersInjector implements MembersInjector<OrderList> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public OrderList_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only forwards to the constructor, so the injector can be built from the three providers alone.
   */
  public static MembersInjector<OrderList> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Gson> gsonProvider) {
    return new OrderList_MembersInjector(preferencesProvider, viewModelFactoryProvider, gsonProvider);
  }

  /**
   * OrderList uses all three fields straight after injection in onCreateView, so each must be set
   * here.
   */
  @Override
  public void injectMembers(OrderList instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static, and it writes the package-private field directly, which ties this class to OrderList's
   * package.
   */
  public static void injectPreferences(OrderList instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModelFactory(OrderList instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(OrderList instance, Gson gson) {
    instance.gson = gson;
  }
}
