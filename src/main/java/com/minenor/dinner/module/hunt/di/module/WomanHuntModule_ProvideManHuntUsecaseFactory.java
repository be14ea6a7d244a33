/*
 * Dagger factory for the ManHunt use case. Each get() pulls a PageLoader from the injected
 * provider and passes it to WomanHuntModule.provideManHuntUsecase. The module and provider are
 * fixed at construction, and create() is a static shorthand for the constructor.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WomanHuntModule_ProvideManHuntUsecaseFactory implements Factory<Usecase<ManHuntRequest, ManHuntResponse>> {
  private final WomanHuntModule module;

  private final Provider<PageLoader<ManHuntRequest, ManHuntResponse>> pageLoaderProvider;

  public WomanHuntModule_ProvideManHuntUsecaseFactory(WomanHuntModule module, Provider<PageLoader<ManHuntRequest, ManHuntResponse>> pageLoaderProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null argument surfaces later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public Usecase<ManHuntRequest, ManHuntResponse> get() {
    Usecase<ManHuntRequest, ManHuntResponse> provided = module.provideManHuntUsecase(pageLoaderProvider.get());
    // A null from the module would break the non-nullable binding, so it is turned into an
    // immediate exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Usecase<ManHuntRequest, ManHuntResponse>> create(WomanHuntModule module, Provider<PageLoader<ManHuntRequest, ManHuntResponse>> pageLoaderProvider) {
    return new WomanHuntModule_ProvideManHuntUsecaseFactory(module, pageLoaderProvider);
  }
}
