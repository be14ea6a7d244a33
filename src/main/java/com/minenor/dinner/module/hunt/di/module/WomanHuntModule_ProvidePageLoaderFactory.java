/*
 * Dagger factory for the ManHunt page loader. Every get() fetches an IPage from the page provider
 * and hands it to WomanHuntModule.providePageLoader. This class stores no result, and create()
 * only wraps the constructor.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WomanHuntModule_ProvidePageLoaderFactory implements Factory<PageLoader<ManHuntRequest, ManHuntResponse>> {
  private final WomanHuntModule module;

  private final Provider<IPage<ManHuntRequest, ManHuntResponse>> pageProvider;

  public WomanHuntModule_ProvidePageLoaderFactory(WomanHuntModule module, Provider<IPage<ManHuntRequest, ManHuntResponse>> pageProvider) {
    // Active only when assertions are enabled; without them a null module or provider fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert pageProvider != null;
    this.pageProvider = pageProvider;
  }

  @Override
  public PageLoader<ManHuntRequest, ManHuntResponse> get() {
    PageLoader<ManHuntRequest, ManHuntResponse> provided = module.providePageLoader(pageProvider.get());
    // Stops a null loader at injection time, before it can reach the use case that depends on it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PageLoader<ManHuntRequest, ManHuntResponse>> create(WomanHuntModule module, Provider<IPage<ManHuntRequest, ManHuntResponse>> pageProvider) {
    return new WomanHuntModule_ProvidePageLoaderFactory(module, pageProvider);
  }
}
