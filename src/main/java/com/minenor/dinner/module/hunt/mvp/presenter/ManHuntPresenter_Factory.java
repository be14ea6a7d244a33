/*
 * Dagger factory for ManHuntPresenter. On every get() it pulls the woman hunt page use case and
 * the login user use case from their providers, constructs the presenter with them, then applies
 * member injection before handing it back.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.WomanHuntPageUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManHuntPresenter_Factory implements Factory<ManHuntPresenter> {
  private final MembersInjector<ManHuntPresenter> membersInjector;

  private final Provider<WomanHuntPageUsecase> womanHuntPageUsecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public ManHuntPresenter_Factory(
      MembersInjector<ManHuntPresenter> membersInjector,
      Provider<WomanHuntPageUsecase> womanHuntPageUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // Assertions run only with assertions enabled, so otherwise a null argument surfaces as a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert womanHuntPageUsecaseProvider != null;
    this.womanHuntPageUsecaseProvider = womanHuntPageUsecaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public ManHuntPresenter get() {
    // Arguments follow the constructor's parameter order, with the hunt page use case first and
    // the login user use case second.
    ManHuntPresenter instance =
        new ManHuntPresenter(womanHuntPageUsecaseProvider.get(), getLoginUserUsecaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManHuntPresenter> create(
      MembersInjector<ManHuntPresenter> membersInjector,
      Provider<WomanHuntPageUsecase> womanHuntPageUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // Static entry point, equivalent to calling the constructor directly.
    return new ManHuntPresenter_Factory(
        membersInjector, womanHuntPageUsecaseProvider, getLoginUserUsecaseProvider);
  }
}
