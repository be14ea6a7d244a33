/*
 * Produces the woman list IPage for injection. get takes a Retrofit from the provider, builds the
 * page through WomanListModule.provideWomanListPage and rejects a null result. The factory stores
 * only the module and the provider.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.WomanListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory that builds the woman list page from Retrofit on each call.
 */
public final class WomanListModule_ProvideWomanListPageFactory implements Factory<IPage<WomanListRequest, WomanListResponse>> {
  private final WomanListModule module;

  /**
   * Not resolved until get runs, so constructing the factory never touches Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WomanListModule_ProvideWomanListPageFactory(WomanListModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails on the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPage<WomanListRequest, WomanListResponse> get() {
    // Retrofit is asked for on every call; the component's scoping decides whether it is shared.
    IPage<WomanListRequest, WomanListResponse> provided = module.provideWomanListPage(retrofitProvider.get());
    // A provide method without @Nullable must not return null; this turns a null into an immediate
    // error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Gives the same result as the constructor and returns the Factory interface, so callers need
   * not name this class.
   */
  public static Factory<IPage<WomanListRequest, WomanListResponse>> create(WomanListModule module, Provider<Retrofit> retrofitProvider) {
    return new WomanListModule_ProvideWomanListPageFactory(module, retrofitProvider);
  }
}
