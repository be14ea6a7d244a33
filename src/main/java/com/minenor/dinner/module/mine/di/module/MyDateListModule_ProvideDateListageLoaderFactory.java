/*
 * Dagger factory for the date-list page loader. Each get() pulls an IPage from pageProvider and
 * passes it to MyDateListModule.provideDateListageLoader. It calls the module on every get(), so
 * any instance reuse comes from scoping applied outside this class. A null result is rejected with
 * a NullPointerException instead of being returned.
 */
package com.minenor.dinner.module.mine.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDateListModule_ProvideDateListageLoaderFactory implements Factory<PageLoader<DateListRequest, DateListResponse>> {
  private final MyDateListModule module;
  private final Provider<IPage<DateListRequest, DateListResponse>> pageProvider;

  public MyDateListModule_ProvideDateListageLoaderFactory(
      MyDateListModule module,
      Provider<IPage<DateListRequest, DateListResponse>> pageProvider) {
    // These asserts are skipped when assertions are disabled, deferring a null failure to get().
    assert module != null;
    this.module = module;
    assert pageProvider != null;
    this.pageProvider = pageProvider;
  }

  @Override
  public PageLoader<DateListRequest, DateListResponse> get() {
    // The page is fetched per call; its identity depends on the provider's scope.
    PageLoader<DateListRequest, DateListResponse> provided = module.provideDateListageLoader(pageProvider.get());
    // provideDateListageLoader lacks @Nullable, so a null return fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point; equivalent to the constructor.
   */
  public static Factory<PageLoader<DateListRequest, DateListResponse>> create(MyDateListModule module, Provider<IPage<DateListRequest, DateListResponse>> pageProvider) {
    return new MyDateListModule_ProvideDateListageLoaderFactory(module, pageProvider);
  }
}
