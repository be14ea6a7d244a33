/*
 * Dagger factory that builds DateListPresenter. get() takes one value from each of five use-case
 * providers, passes them to the presenter's constructor in its parameter order, then runs the
 * members injector on the new instance before returning it. The injector and providers are fixed
 * when the factory is made, through the constructor or the static create method. Nothing is
 * cached, so every get() returns a new presenter and looks up every provider again.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.DateListUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.minenor.dinner.module.mine.usecase.DeleteDinnerUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateListPresenter_Factory implements Factory<DateListPresenter> {
  private final MembersInjector<DateListPresenter> membersInjector;

  private final Provider<DeleteDinnerUseCase> deleteDinnerUseCaseProvider;

  private final Provider<DateListUsecase> dateListUsecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<SignupDateUsecase> signupDateUsecaseProvider;

  private final Provider<GetMsgUsecase> getMsgUsecaseProvider;

  public DateListPresenter_Factory(
      MembersInjector<DateListPresenter> membersInjector,
      Provider<DeleteDinnerUseCase> deleteDinnerUseCaseProvider,
      Provider<DateListUsecase> dateListUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<SignupDateUsecase> signupDateUsecaseProvider,
      Provider<GetMsgUsecase> getMsgUsecaseProvider) {
    // Each assert guards one argument, but only when Java assertions are enabled; without them a
    // null provider is stored and fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert deleteDinnerUseCaseProvider != null;
    this.deleteDinnerUseCaseProvider = deleteDinnerUseCaseProvider;
    assert dateListUsecaseProvider != null;
    this.dateListUsecaseProvider = dateListUsecaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert signupDateUsecaseProvider != null;
    this.signupDateUsecaseProvider = signupDateUsecaseProvider;
    assert getMsgUsecaseProvider != null;
    this.getMsgUsecaseProvider = getMsgUsecaseProvider;
  }

  @Override
  public DateListPresenter get() {
    // Provider values are read in the constructor's parameter order, with one get() per provider
    // for each call.
    DateListPresenter instance =
        new DateListPresenter(
            deleteDinnerUseCaseProvider.get(),
            dateListUsecaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            signupDateUsecaseProvider.get(),
            getMsgUsecaseProvider.get());
    // Members injection runs after construction, so whatever it sets is not yet present while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DateListPresenter> create(
      MembersInjector<DateListPresenter> membersInjector,
      Provider<DeleteDinnerUseCase> deleteDinnerUseCaseProvider,
      Provider<DateListUsecase> dateListUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<SignupDateUsecase> signupDateUsecaseProvider,
      Provider<GetMsgUsecase> getMsgUsecaseProvider) {
    return new DateListPresenter_Factory(
        membersInjector,
        deleteDinnerUseCaseProvider,
        dateListUsecaseProvider,
        getLoginUserUsecaseProvider,
        signupDateUsecaseProvider,
        getMsgUsecaseProvider);
  }
}
