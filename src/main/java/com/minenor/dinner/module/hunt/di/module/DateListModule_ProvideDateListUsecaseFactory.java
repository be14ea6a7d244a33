/*
 * Dagger factory for the date list use case. On each get() it pulls a page loader from the
 * injected provider and passes it to DateListModule.provideDateListUsecase. The module and
 * provider are fixed at construction, and create() is a static shorthand for the constructor.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateListModule_ProvideDateListUsecaseFactory implements Factory<Usecase<DateListRequest, DateListResponse>> {
  private final DateListModule module;

  private final Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider;

  public DateListModule_ProvideDateListUsecaseFactory(DateListModule module, Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument passes
    // through and fails later, inside get().
    assert module != null;
    this.module = module;
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public Usecase<DateListRequest, DateListResponse> get() {
    Usecase<DateListRequest, DateListResponse> provided = module.provideDateListUsecase(pageLoaderProvider.get());
    // A null from the module would break the non-nullable binding, so it becomes an immediate
    // exception instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Usecase<DateListRequest, DateListResponse>> create(DateListModule module, Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider) {
    return new DateListModule_ProvideDateListUsecaseFactory(module, pageLoaderProvider);
  }
}
