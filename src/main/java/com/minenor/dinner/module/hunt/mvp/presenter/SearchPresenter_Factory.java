/*
 * Supplies SearchPresenter objects. Each get() call takes one LocationUsecase from its provider
 * and constructs a presenter with it. It then applies the members injector and returns that new
 * instance, which is not shared with any other call.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.LocationUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<LocationUsecase> locationUsecaseProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<LocationUsecase> locationUsecaseProvider) {
    // The asserts check for null only when assertions are enabled. A null injector or provider
    // would otherwise first fail when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert locationUsecaseProvider != null;
    this.locationUsecaseProvider = locationUsecaseProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(locationUsecaseProvider.get());
    // Injection comes after construction, so the constructor sees only the location usecase.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<LocationUsecase> locationUsecaseProvider) {
    return new SearchPresenter_Factory(membersInjector, locationUsecaseProvider);
  }
}
