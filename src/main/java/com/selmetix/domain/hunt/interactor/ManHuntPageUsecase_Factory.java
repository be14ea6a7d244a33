/*
 * Dagger factory for ManHuntPageUsecase: each get() pulls a PageLoader from the provider and
 * builds a new instance, so whether two use cases share a loader depends on how that provider is
 * scoped.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ManHuntPageUsecase from a provider of PageLoader<ManHuntRequest, ManHuntResponse>.
 */
public final class ManHuntPageUsecase_Factory
    implements Factory<ManHuntPageUsecase> {
  private final MembersInjector<ManHuntPageUsecase> membersInjector;
  private final Provider<PageLoader<ManHuntRequest, ManHuntResponse>> pageLoaderProvider;

  public ManHuntPageUsecase_Factory(
      MembersInjector<ManHuntPageUsecase> membersInjector,
      Provider<PageLoader<ManHuntRequest, ManHuntResponse>> pageLoaderProvider) {
    // These asserts hold only with assertions enabled; without them a null argument surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert pageLoaderProvider != null;
    this.pageLoaderProvider = pageLoaderProvider;
  }

  @Override
  public ManHuntPageUsecase get() {
    ManHuntPageUsecase instance = new ManHuntPageUsecase(pageLoaderProvider.get());
    // Member injection follows construction, so injected fields or methods see the loader already
    // passed to super.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManHuntPageUsecase> create(
      MembersInjector<ManHuntPageUsecase> membersInjector,
      Provider<PageLoader<ManHuntRequest, ManHuntResponse>> pageLoaderProvider) {
    return new ManHuntPageUsecase_Factory(membersInjector, pageLoaderProvider);
  }
}
