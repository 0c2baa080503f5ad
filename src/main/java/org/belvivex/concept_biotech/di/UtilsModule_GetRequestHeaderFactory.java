/*
 * Produces the OkHttpClient by calling the module's getRequestHeader, which builds a new client
 * with the rewriting interceptor each time. This factory needs no providers because that method
 * takes no parameters, and it keeps no instance.
 */
package org.belvivex.concept_biotech.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetRequestHeaderFactory implements Factory<OkHttpClient> {
  private final UtilsModule module;

  public UtilsModule_GetRequestHeaderFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(UtilsModule module) {
    return proxyGetRequestHeader(module);
  }

  public static UtilsModule_GetRequestHeaderFactory create(UtilsModule module) {
    return new UtilsModule_GetRequestHeaderFactory(module);
  }

  public static OkHttpClient proxyGetRequestHeader(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.getRequestHeader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
