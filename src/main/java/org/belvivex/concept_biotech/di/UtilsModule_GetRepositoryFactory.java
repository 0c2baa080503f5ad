/*
 * Produces the Repository from an ApiCallInterface pulled from its provider at each get() and
 * handed to the module's getRepository. Nothing is cached here, and getRepository builds a new
 * Repository per call, so repeated calls yield separate repositories unless a scoped provider
 * wraps this factory.
 */
package org.belvivex.concept_biotech.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.belvivex.concept_biotech.UI.Repository;
import org.belvivex.concept_biotech.utils.ApiCallInterface;

public final class UtilsModule_GetRepositoryFactory implements Factory<Repository> {
  private final UtilsModule module;

  private final Provider<ApiCallInterface> apiCallInterfaceProvider;

  public UtilsModule_GetRepositoryFactory(UtilsModule module,
      Provider<ApiCallInterface> apiCallInterfaceProvider) {
    this.module = module;
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
  }

  @Override
  public Repository get() {
    return provideInstance(module, apiCallInterfaceProvider);
  }

  public static Repository provideInstance(UtilsModule module,
      Provider<ApiCallInterface> apiCallInterfaceProvider) {
    return proxyGetRepository(module, apiCallInterfaceProvider.get());
  }

  public static UtilsModule_GetRepositoryFactory create(UtilsModule module,
      Provider<ApiCallInterface> apiCallInterfaceProvider) {
    return new UtilsModule_GetRepositoryFactory(module, apiCallInterfaceProvider);
  }

  public static Repository proxyGetRepository(UtilsModule instance,
      ApiCallInterface apiCallInterface) {
    // A null from the module is not passed on: checkNotNull throws a NullPointerException carrying
    // the message shown.
    return Preconditions.checkNotNull(instance.getRepository(apiCallInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
