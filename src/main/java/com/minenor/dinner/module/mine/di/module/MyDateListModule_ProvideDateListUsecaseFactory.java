/*
 * Dagger factory that yields the date-list use case. Each get() pulls a loader from
 * pageLoaderProvider and passes it to MyDateListModule.provideDateListUsecase. It calls the module
 * again on every get(), so any instance reuse comes from scoping applied outside this class. A
 * null from the module becomes a NullPointerException rather than reaching the caller.
 */
package com.minenor.dinner.module.mine.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDateListModule_ProvideDateListUsecaseFactory implements Factory<Usecase<DateListRequest, DateListResponse>> {
  private final MyDateListModule module;
  private final Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider;

  public MyDateListModule_ProvideDateListUsecaseFactory(
      MyDateListModule module,
      Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider) {
    // Asserts run only when assertions are enabled; otherwise a null here surfaces later, inside
    // get().
    assert module != null;
    this.module = module;
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public Usecase<DateListRequest, DateListResponse> get() {
    // The provider is queried on every call, so the loader comes from whatever scope that provider
    // enforces.
    Usecase<DateListRequest, DateListResponse> provided = module.provideDateListUsecase(pageLoaderProvider.get());
    // provideDateListUsecase is not marked @Nullable, so null is rejected here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point for component code; same as calling the constructor.
   */
  public static Factory<Usecase<DateListRequest, DateListResponse>> create(MyDateListModule module, Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider) {
    return new MyDateListModule_ProvideDateListUsecaseFactory(module, pageLoaderProvider);
  }
}
