/*
 * Dagger factory for the WomanHunt page loader. Each get() fetches an IPage from the page provider
 * and passes it to ManHuntModule.provideWomanHuntPageLoader. The module and provider are set once
 * in the constructor, and create() is a static shorthand for that constructor.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManHuntModule_ProvideWomanHuntPageLoaderFactory implements Factory<PageLoader<WomanHuntRequest, WomanHuntResponse>> {
  private final ManHuntModule module;

  private final Provider<IPage<WomanHuntRequest, WomanHuntResponse>> pageProvider;

  public ManHuntModule_ProvideWomanHuntPageLoaderFactory(ManHuntModule module, Provider<IPage<WomanHuntRequest, WomanHuntResponse>> pageProvider) {
    // These asserts take effect only with JVM assertions on; without them a null argument fails
    // later, in get().
    assert module != null;
    this.module = module;
    assert pageProvider != null;
    this.pageProvider = pageProvider;
  }

  @Override
  public PageLoader<WomanHuntRequest, WomanHuntResponse> get() {
    PageLoader<WomanHuntRequest, WomanHuntResponse> provided = module.provideWomanHuntPageLoader(pageProvider.get());
    // A null loader from the module breaks the non-nullable binding, so it is rejected here
    // instead of reaching the use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PageLoader<WomanHuntRequest, WomanHuntResponse>> create(ManHuntModule module, Provider<IPage<WomanHuntRequest, WomanHuntResponse>> pageProvider) {
    return new ManHuntModule_ProvideWomanHuntPageLoaderFactory(module, pageProvider);
  }
}
