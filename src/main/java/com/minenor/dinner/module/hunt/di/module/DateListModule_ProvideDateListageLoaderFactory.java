/*
 * Dagger factory for the date list page loader. Each get() asks the page provider for an IPage,
 * then hands it to DateListModule.provideDateListageLoader. This class keeps no result, so it adds
 * no caching of its own between calls, and create() only wraps the constructor.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateListModule_ProvideDateListageLoaderFactory implements Factory<PageLoader<DateListRequest, DateListResponse>> {
  private final DateListModule module;

  private final Provider<IPage<DateListRequest, DateListResponse>> pageProvider;

  public DateListModule_ProvideDateListageLoaderFactory(DateListModule module, Provider<IPage<DateListRequest, DateListResponse>> pageProvider) {
    // With assertions disabled these checks vanish, and a null module or provider only surfaces as
    // a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert pageProvider != null;
    this.pageProvider = pageProvider;
  }

  @Override
  public PageLoader<DateListRequest, DateListResponse> get() {
    PageLoader<DateListRequest, DateListResponse> provided = module.provideDateListageLoader(pageProvider.get());
    // Turns a null from the module into a failure at injection time, so no null loader reaches the
    // use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PageLoader<DateListRequest, DateListResponse>> create(DateListModule module, Provider<IPage<DateListRequest, DateListResponse>> pageProvider) {
    return new DateListModule_ProvideDateListageLoaderFactory(module, pageProvider);
  }
}
