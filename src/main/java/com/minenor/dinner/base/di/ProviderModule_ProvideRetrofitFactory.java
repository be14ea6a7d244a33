/*
 * Supplies the module's Retrofit on each get(), with no caching in this class, and rejects a null
 * result with NullPointerException.
 */
package com.minenor.dinner.base.di;

import dagger.internal.Factory;

import retrofit2.Retrofit;

/**
 * Factory that builds the Retrofit of the API server.
 */
public final class ProviderModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ProviderModule module;

  public ProviderModule_ProvideRetrofitFactory(ProviderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Each call reaches provideRetrofit again, so repeated get() calls may yield different
    // Retrofit instances unless the module returns the same one.
    Retrofit provided = module.provideRetrofit();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(ProviderModule module) {
    return new ProviderModule_ProvideRetrofitFactory(module);
  }
}
