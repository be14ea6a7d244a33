/*
 * Dagger factory for GetTaGiftPresenter. get() reads a GetGiftCase and a GetLoginUserUsecase from
 * their providers, constructs the presenter with them, then applies the members injector to the
 * new instance and returns it. Nothing is cached, so every get() makes a new presenter; create is
 * a static shortcut to the constructor with the same three arguments.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.hunt.usecase.GetGiftCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaGiftPresenter_Factory implements Factory<GetTaGiftPresenter> {
  private final MembersInjector<GetTaGiftPresenter> membersInjector;

  private final Provider<GetGiftCase> getGiftCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public GetTaGiftPresenter_Factory(
      MembersInjector<GetTaGiftPresenter> membersInjector,
      Provider<GetGiftCase> getGiftCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These null checks run only with Java assertions enabled; otherwise a null argument surfaces
    // as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getGiftCaseProvider != null;
    this.getGiftCaseProvider = getGiftCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public GetTaGiftPresenter get() {
    GetTaGiftPresenter instance =
        new GetTaGiftPresenter(getGiftCaseProvider.get(), getLoginUserUsecaseProvider.get());
    // Injection into members happens only after the constructor has stored both use cases.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetTaGiftPresenter> create(
      MembersInjector<GetTaGiftPresenter> membersInjector,
      Provider<GetGiftCase> getGiftCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new GetTaGiftPresenter_Factory(
        membersInjector, getGiftCaseProvider, getLoginUserUsecaseProvider);
  }
}
