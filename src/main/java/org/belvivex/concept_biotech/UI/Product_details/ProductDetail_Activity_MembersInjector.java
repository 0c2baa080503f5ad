/*
 * Fills the preferences and gson fields of a ProductDetail_Activity with values taken from two
 * providers. injectMembers fetches both values, and the static helpers can also set each field on
 * its own.
 */
package org.belvivex.concept_biotech.UI.Product_details;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetail_Activity_MembersInjector implements MembersInjector<ProductDetail_Activity> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ProductDetail_Activity_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Does the same as the constructor and exposes the result as a MembersInjector.
   */
  public static MembersInjector<ProductDetail_Activity> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new ProductDetail_Activity_MembersInjector(preferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ProductDetail_Activity instance) {
    // Each call asks the providers again, so whether activities share one instance depends on how
    // each provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPreferences(ProductDetail_Activity instance,
      SharedPreferences preferences) {
    // The helpers assign the fields directly, so the fields in the activity cannot be private.
    instance.preferences = preferences;
  }

  public static void injectGson(ProductDetail_Activity instance, Gson gson) {
    instance.gson = gson;
  }
}
