/*
 * Builds DateListUsecase objects for Dagger: get() obtains a PageLoader typed for DateListRequest
 * and DateListResponse from pageLoaderProvider, hands it to the constructor, then runs
 * membersInjector on the new instance.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateListUsecase_Factory
    implements Factory<DateListUsecase> {
  private final MembersInjector<DateListUsecase> membersInjector;
  /**
   * The generic provider type must match the constructor parameter exactly: a PageLoader of
   * DateListRequest and DateListResponse.
   */
  private final Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider;

  public DateListUsecase_Factory(
      MembersInjector<DateListUsecase> membersInjector,
      Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public DateListUsecase get() {
    // A loader is requested from the provider on every get(), and a separate use case is made each
    // time.
    DateListUsecase instance = new DateListUsecase(pageLoaderProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DateListUsecase> create(
      MembersInjector<DateListUsecase> membersInjector,
      Provider<PageLoader<DateListRequest, DateListResponse>> pageLoaderProvider) {
    return new DateListUsecase_Factory(membersInjector, pageLoaderProvider);
  }
}
