/*
 * Dagger factory that produces the WomanList use case by taking a page loader from its provider
 * and passing it to WomanListModule.provideWomanListUsecase. The module and provider are fixed
 * when the factory is made, through the constructor or create. Each get() asks the provider again
 * and calls the module method again, and this class keeps no instance between calls.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.WomanListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WomanListModule_ProvideWomanListUsecaseFactory
    implements Factory<Usecase<WomanListRequest, WomanListResponse>> {
  private final WomanListModule module;

  private final Provider<PageLoader<WomanListRequest, WomanListResponse>> pageLoaderProvider;

  public WomanListModule_ProvideWomanListUsecaseFactory(
      WomanListModule module,
      Provider<PageLoader<WomanListRequest, WomanListResponse>> pageLoaderProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public Usecase<WomanListRequest, WomanListResponse> get() {
    Usecase<WomanListRequest, WomanListResponse> provided =
        module.provideWomanListUsecase(pageLoaderProvider.get());
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Usecase<WomanListRequest, WomanListResponse>> create(
      WomanListModule module,
      Provider<PageLoader<WomanListRequest, WomanListResponse>> pageLoaderProvider) {
    return new WomanListModule_ProvideWomanListUsecaseFactory(module, pageLoaderProvider);
  }
}
