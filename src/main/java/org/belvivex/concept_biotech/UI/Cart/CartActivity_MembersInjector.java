/*
 * Fills the three injected fields of a CartActivity: preferences, gson and viewModelFactory.
 * create and the constructor only keep the providers. injectMembers asks each provider for a value
 * on every call and passes it to the matching static setter, in the order preferences, gson,
 * factory. The setters write the activity's package-private fields directly, so this class must
 * stay in CartActivity's package. Each setter can also be called on its own with a ready value.
 */
package org.belvivex.concept_biotech.UI.Cart;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.belvivex.concept_biotech.utils.ViewModelFactory;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Keeps the providers unresolved, and nothing is fetched until injectMembers runs.
     */
    public CartActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CartActivity> create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {

        return new CartActivity_MembersInjector(preferencesProvider, gsonProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CartActivity instance) {
        injectPreferences(instance, preferencesProvider.get());
        injectGson(instance, gsonProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectPreferences(CartActivity instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectGson(CartActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectViewModelFactory(CartActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
