/*
 * Builds MineInputPhonePresenter objects from a members injector and two providers. Each get()
 * takes a login user use case and a get code use case, passes them to the presenter's constructor
 * in that order, then applies member injection to the result. The static create method forwards
 * its arguments unchanged to the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.MineGetCodeUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInputPhonePresenter_Factory implements Factory<MineInputPhonePresenter> {
  private final MembersInjector<MineInputPhonePresenter> membersInjector;

  private final Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider;

  private final Provider<MineGetCodeUsecase> usecaseProvider;

  public MineInputPhonePresenter_Factory(
      MembersInjector<MineInputPhonePresenter> membersInjector,
      Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider,
      Provider<MineGetCodeUsecase> usecaseProvider) {
    // These assertions guard against null providers only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mGetLoginUserUsecaseProvider != null;
    this.mGetLoginUserUsecaseProvider = mGetLoginUserUsecaseProvider;
    assert usecaseProvider != null;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public MineInputPhonePresenter get() {
    // The login user use case must come first to match the constructor. A new presenter is built
    // on every call.
    MineInputPhonePresenter instance =
        new MineInputPhonePresenter(mGetLoginUserUsecaseProvider.get(), usecaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineInputPhonePresenter> create(
      MembersInjector<MineInputPhonePresenter> membersInjector,
      Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider,
      Provider<MineGetCodeUsecase> usecaseProvider) {
    return new MineInputPhonePresenter_Factory(
        membersInjector, mGetLoginUserUsecaseProvider, usecaseProvider);
  }
}
