/*
 * Dagger Factory for FlashPagePresenter. Each get() call takes one value from each of the four
 * use-case providers, in the order the constructor expects: signup, message, flash list and login
 * user. It builds a new presenter from them, then runs membersInjector on it so member injection
 * happens after construction. Whether the use cases are shared between presenters depends on how
 * the providers are scoped. create is a static shortcut for the constructor.
 */
package com.minenor.dinner.module.flash.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.minenor.dinner.module.flash.usecase.GetFlashUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashPagePresenter_Factory implements Factory<FlashPagePresenter> {
  private final MembersInjector<FlashPagePresenter> membersInjector;

  private final Provider<SignupDateUsecase> signupDateUsecaseProvider;

  private final Provider<GetMsgUsecase> mGetMsgUsecaseProvider;

  private final Provider<GetFlashUseCase> getFlashUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public FlashPagePresenter_Factory(
      MembersInjector<FlashPagePresenter> membersInjector,
      Provider<SignupDateUsecase> signupDateUsecaseProvider,
      Provider<GetMsgUsecase> mGetMsgUsecaseProvider,
      Provider<GetFlashUseCase> getFlashUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // is stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert signupDateUsecaseProvider != null;
    this.signupDateUsecaseProvider = signupDateUsecaseProvider;
    assert mGetMsgUsecaseProvider != null;
    this.mGetMsgUsecaseProvider = mGetMsgUsecaseProvider;
    assert getFlashUseCaseProvider != null;
    this.getFlashUseCaseProvider = getFlashUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public FlashPagePresenter get() {
    // Argument order must match the FlashPagePresenter constructor exactly, since the get()
    // results are passed by position.
    FlashPagePresenter instance =
        new FlashPagePresenter(
            signupDateUsecaseProvider.get(),
            mGetMsgUsecaseProvider.get(),
            getFlashUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Runs after construction, so any injected members are set on the finished instance before it
    // is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FlashPagePresenter> create(
      MembersInjector<FlashPagePresenter> membersInjector,
      Provider<SignupDateUsecase> signupDateUsecaseProvider,
      Provider<GetMsgUsecase> mGetMsgUsecaseProvider,
      Provider<GetFlashUseCase> getFlashUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new FlashPagePresenter_Factory(
        membersInjector,
        signupDateUsecaseProvider,
        mGetMsgUsecaseProvider,
        getFlashUseCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
