/*
 * Dagger factory for GetMoneyPresenter. Each get() asks the login-user, withdrawal-info and
 * get-money providers once each, constructs a new presenter with those values, and runs the
 * members injector before returning it. The providers and injector are stored as final fields and
 * shared by every call, and the static create method simply forwards to the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.GetMoneyUsecase;
import com.minenor.dinner.module.mine.usecase.WithdrawalInfoUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoneyPresenter_Factory
    implements Factory<GetMoneyPresenter> {
  private final MembersInjector<GetMoneyPresenter> membersInjector;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<WithdrawalInfoUsecase> withdrawalInfoUsecaseProvider;

  private final Provider<GetMoneyUsecase> getMoneyUsecaseProvider;

  public GetMoneyPresenter_Factory(
      MembersInjector<GetMoneyPresenter> membersInjector,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<WithdrawalInfoUsecase> withdrawalInfoUsecaseProvider,
      Provider<GetMoneyUsecase> getMoneyUsecaseProvider) {
    // These asserts are checked only with JVM assertions enabled; without them a null provider is
    // stored silently and throws later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert withdrawalInfoUsecaseProvider != null;
    this.withdrawalInfoUsecaseProvider = withdrawalInfoUsecaseProvider;
    assert getMoneyUsecaseProvider != null;
    this.getMoneyUsecaseProvider = getMoneyUsecaseProvider;
  }

  @Override
  public GetMoneyPresenter get() {
    // The arguments go in the order login user, withdrawal info, get-money, matching the
    // GetMoneyPresenter constructor; since the three types differ, any mismatch is a compile
    // error.
    GetMoneyPresenter instance =
        new GetMoneyPresenter(
            getLoginUserUsecaseProvider.get(),
            withdrawalInfoUsecaseProvider.get(),
            getMoneyUsecaseProvider.get());
    // Members are injected only after construction is complete, so the constructor cannot rely on
    // injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetMoneyPresenter> create(
      MembersInjector<GetMoneyPresenter> membersInjector,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<WithdrawalInfoUsecase> withdrawalInfoUsecaseProvider,
      Provider<GetMoneyUsecase> getMoneyUsecaseProvider) {
    return new GetMoneyPresenter_Factory(
        membersInjector,
        getLoginUserUsecaseProvider,
        withdrawalInfoUsecaseProvider,
        getMoneyUsecaseProvider);
  }
}
