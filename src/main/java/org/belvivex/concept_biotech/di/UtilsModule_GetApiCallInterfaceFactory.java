/*
 * Produces the ApiCallInterface by taking a Retrofit from its provider and passing it to the
 * module's getApiCallInterface. This happens on every get(), and nothing is cached in this class.
 * The static create and provideInstance methods let the same step run without an existing factory.
 * The null check turns a null result into an immediate failure.
 */
package org.belvivex.concept_biotech.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.belvivex.concept_biotech.utils.ApiCallInterface;

import retrofit2.Retrofit;

public final class UtilsModule_GetApiCallInterfaceFactory implements Factory<ApiCallInterface> {
  private final UtilsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetApiCallInterfaceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCallInterface get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiCallInterface provideInstance(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    // A Retrofit is fetched from the provider on each call, so sharing one depends on that
    // provider's scope.
    return proxyGetApiCallInterface(module, retrofitProvider.get());
  }

  public static UtilsModule_GetApiCallInterfaceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetApiCallInterfaceFactory(module, retrofitProvider);
  }

  public static ApiCallInterface proxyGetApiCallInterface(UtilsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getApiCallInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
