/*
 * Dagger factory for the WomanHunt use case. On every get() it asks the loader provider for a
 * PageLoader and passes it to ManHuntModule.provideWomanHuntUsecase. Nothing is cached in this
 * class, and create() simply wraps the constructor.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManHuntModule_ProvideWomanHuntUsecaseFactory implements Factory<Usecase<WomanHuntRequest, WomanHuntResponse>> {
  private final ManHuntModule module;

  private final Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> pageLoaderProvider;

  public ManHuntModule_ProvideWomanHuntUsecaseFactory(ManHuntModule module, Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> pageLoaderProvider) {
    // Checked only when assertions are enabled; otherwise a null module or provider shows up later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public Usecase<WomanHuntRequest, WomanHuntResponse> get() {
    Usecase<WomanHuntRequest, WomanHuntResponse> provided = module.provideWomanHuntUsecase(pageLoaderProvider.get());
    // Rejects a null result at once, so the failure points at the provider method rather than at a
    // later caller of the use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Usecase<WomanHuntRequest, WomanHuntResponse>> create(ManHuntModule module, Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> pageLoaderProvider) {
    return new ManHuntModule_ProvideWomanHuntUsecaseFactory(module, pageLoaderProvider);
  }
}
