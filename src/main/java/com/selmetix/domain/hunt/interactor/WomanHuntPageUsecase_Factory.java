/*
 * Dagger factory for WomanHuntPageUsecase: each get() asks the provider for a PageLoader and
 * builds a new use case around it, so whether use cases share a loader depends only on the
 * provider.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WomanHuntPageUsecase from a provider of PageLoader<WomanHuntRequest, WomanHuntResponse>.
 */
public final class WomanHuntPageUsecase_Factory
    implements Factory<WomanHuntPageUsecase> {
  private final MembersInjector<WomanHuntPageUsecase> membersInjector;
  private final Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> pageLoaderProvider;

  public WomanHuntPageUsecase_Factory(
      MembersInjector<WomanHuntPageUsecase> membersInjector,
      Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> pageLoaderProvider) {
    // Asserts run only when assertions are enabled; otherwise a null argument fails later, in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public WomanHuntPageUsecase get() {
    WomanHuntPageUsecase instance = new WomanHuntPageUsecase(pageLoaderProvider.get());
    // Member injection comes after super(pageLoader) has run, so injected members see the loader
    // already in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator mirroring the constructor.
   */
  public static Factory<WomanHuntPageUsecase> create(
      MembersInjector<WomanHuntPageUsecase> membersInjector,
      Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> pageLoaderProvider) {
    return new WomanHuntPageUsecase_Factory(membersInjector, pageLoaderProvider);
  }
}
