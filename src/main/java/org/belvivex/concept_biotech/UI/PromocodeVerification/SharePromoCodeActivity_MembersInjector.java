/*
 * Sets the preferences field of a SharePromoCodeActivity from a single provider, either through
 * injectMembers or through the static helper.
 */
package org.belvivex.concept_biotech.UI.PromocodeVerification;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePromoCodeActivity_MembersInjector implements MembersInjector<SharePromoCodeActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SharePromoCodeActivity_MembersInjector(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SharePromoCodeActivity> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SharePromoCodeActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SharePromoCodeActivity instance) {
    // Each call fetches a new value from the provider, so whether the instance is shared depends
    // on how the provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SharePromoCodeActivity instance,
      SharedPreferences preferences) {
    // Direct assignment means the activity field cannot be private.
    instance.preferences = preferences;
  }
}
