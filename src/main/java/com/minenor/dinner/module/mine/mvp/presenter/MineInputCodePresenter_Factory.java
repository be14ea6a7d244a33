/*
 * Builds MineInputCodePresenter objects from a members injector and two providers. Each get()
 * obtains a login user use case and a verify code use case, constructs the presenter with them in
 * that order, then runs member injection on it. The static create method only forwards its
 * arguments to the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.MineVerifyCodeUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInputCodePresenter_Factory implements Factory<MineInputCodePresenter> {
  private final MembersInjector<MineInputCodePresenter> membersInjector;

  private final Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider;

  private final Provider<MineVerifyCodeUsecase> usecaseProvider;

  public MineInputCodePresenter_Factory(
      MembersInjector<MineInputCodePresenter> membersInjector,
      Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider,
      Provider<MineVerifyCodeUsecase> usecaseProvider) {
    // These null checks only take effect when JVM assertions are enabled; otherwise a null
    // provider fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mGetLoginUserUsecaseProvider != null;
    this.mGetLoginUserUsecaseProvider = mGetLoginUserUsecaseProvider;
    assert usecaseProvider != null;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public MineInputCodePresenter get() {
    // Argument order follows the presenter constructor, with the login user use case first and the
    // verify code use case second. Each get() returns a new instance.
    MineInputCodePresenter instance =
        new MineInputCodePresenter(mGetLoginUserUsecaseProvider.get(), usecaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineInputCodePresenter> create(
      MembersInjector<MineInputCodePresenter> membersInjector,
      Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider,
      Provider<MineVerifyCodeUsecase> usecaseProvider) {
    return new MineInputCodePresenter_Factory(
        membersInjector, mGetLoginUserUsecaseProvider, usecaseProvider);
  }
}
