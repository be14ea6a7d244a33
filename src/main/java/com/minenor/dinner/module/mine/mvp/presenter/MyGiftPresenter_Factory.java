/*
 * Builds MyGiftPresenter objects from a members injector and two providers. Each get() takes a
 * gift use case and a login user use case, constructs the presenter with them in that order, then
 * runs member injection on it. The static create method only forwards its arguments to the
 * constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.GetGiftUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftPresenter_Factory implements Factory<MyGiftPresenter> {
  private final MembersInjector<MyGiftPresenter> membersInjector;

  private final Provider<GetGiftUseCase> getGiftUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public MyGiftPresenter_Factory(
      MembersInjector<MyGiftPresenter> membersInjector,
      Provider<GetGiftUseCase> getGiftUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These null checks are assert statements and only run with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getGiftUseCaseProvider != null;
    this.getGiftUseCaseProvider = getGiftUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public MyGiftPresenter get() {
    // The gift use case comes first here, matching the presenter constructor. Each call creates a
    // new presenter.
    MyGiftPresenter instance =
        new MyGiftPresenter(getGiftUseCaseProvider.get(), getLoginUserUsecaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyGiftPresenter> create(
      MembersInjector<MyGiftPresenter> membersInjector,
      Provider<GetGiftUseCase> getGiftUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new MyGiftPresenter_Factory(
        membersInjector, getGiftUseCaseProvider, getLoginUserUsecaseProvider);
  }
}
