/*
 * Dagger factory that produces the date list IPage by calling DateListModule.provideDateListPage
 * with a Retrofit taken from the injected provider. The constructor keeps the module and the
 * provider, each call to get runs the provide method again, and create is the static way to make
 * the factory.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that builds the date list page from Retrofit on each call.
 */
public final class DateListModule_ProvideDateListPageFactory implements Factory<IPage<DateListRequest, DateListResponse>> {
  /**
   * The module whose provide method does the building; the factory adds no state of its own.
   */
  private final DateListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DateListModule_ProvideDateListPageFactory(DateListModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails on the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPage<DateListRequest, DateListResponse> get() {
    // Retrofit is asked for on every call; the component's scoping decides whether it is shared.
    IPage<DateListRequest, DateListResponse> provided = module.provideDateListPage(retrofitProvider.get());
    // A provide method without @Nullable must not return null; this turns a null into an immediate
    // error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor, and the caller gets the factory without naming its class.
   */
  public static Factory<IPage<DateListRequest, DateListResponse>> create(DateListModule module, Provider<Retrofit> retrofitProvider) {
    return new DateListModule_ProvideDateListPageFactory(module, retrofitProvider);
  }
}
