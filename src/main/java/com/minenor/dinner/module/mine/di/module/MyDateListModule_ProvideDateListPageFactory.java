/*
 * Stores the module and a Retrofit provider, then on each get asks the module for a page, passing
 * it the current Retrofit. Nothing is cached here, so two get calls mean two module calls; any
 * sharing of one page object has to come from whatever wraps this factory.
 */
package com.minenor.dinner.module.mine.di.module;

import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds the date list page by calling the module method with a Retrofit
 * taken from its provider.
 */
public final class MyDateListModule_ProvideDateListPageFactory implements Factory<IPage<DateListRequest, DateListResponse>> {
  /**
   * The module whose provideDateListPage builds the page.
   */
  private final MyDateListModule module;
  /**
   * Read at every get call, not at construction, so Retrofit is obtained only when a page is
   * actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Asserts only run when assertions are enabled, so null arguments may pass unchecked.
   */
  public MyDateListModule_ProvideDateListPageFactory(MyDateListModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPage<DateListRequest, DateListResponse> get() {
    IPage<DateListRequest, DateListResponse> provided = module.provideDateListPage(retrofitProvider.get());
    // A null from the module method is rejected here, because the method is not marked Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point the component uses in place of the constructor.
   */
  public static Factory<IPage<DateListRequest, DateListResponse>> create(MyDateListModule module, Provider<Retrofit> retrofitProvider) {
    return new MyDateListModule_ProvideDateListPageFactory(module, retrofitProvider);
  }
}
