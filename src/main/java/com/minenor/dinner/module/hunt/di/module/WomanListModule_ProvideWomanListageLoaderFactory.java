/*
 * Dagger factory that turns the IPage binding into a PageLoader by calling
 * WomanListModule.provideWomanListageLoader with the page its provider yields. Each get() asks the
 * page provider again and calls the module method again; this class keeps no instance between
 * calls, and create is a static shortcut to the constructor.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.WomanListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WomanListModule_ProvideWomanListageLoaderFactory
    implements Factory<PageLoader<WomanListRequest, WomanListResponse>> {
  private final WomanListModule module;

  private final Provider<IPage<WomanListRequest, WomanListResponse>> pageProvider;

  public WomanListModule_ProvideWomanListageLoaderFactory(
      WomanListModule module,
      Provider<IPage<WomanListRequest, WomanListResponse>> pageProvider) {
    // The asserts work only with Java assertions enabled, so in a normal run a null module or
    // provider fails later, with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert pageProvider != null;
    this.pageProvider = pageProvider;
  }

  @Override
  public PageLoader<WomanListRequest, WomanListResponse> get() {
    PageLoader<WomanListRequest, WomanListResponse> provided =
        module.provideWomanListageLoader(pageProvider.get());
    // A null loader is rejected here with the fixed message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PageLoader<WomanListRequest, WomanListResponse>> create(
      WomanListModule module,
      Provider<IPage<WomanListRequest, WomanListResponse>> pageProvider) {
    return new WomanListModule_ProvideWomanListageLoaderFactory(module, pageProvider);
  }
}
