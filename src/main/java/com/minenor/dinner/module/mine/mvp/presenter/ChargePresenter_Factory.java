/*
 * Dagger Factory for ChargePresenter. It holds a Provider for each of the three use cases and a
 * MembersInjector. get() builds a new presenter from the provider values and then applies member
 * injection. create is a static wrapper around the constructor with the same arguments.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetChargeUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.ChargeUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargePresenter_Factory implements Factory<ChargePresenter> {
  /**
   * Applied to each new instance after the constructor returns, to fill injectable members.
   */
  private final MembersInjector<ChargePresenter> membersInjector;

  private final Provider<GetChargeUsecase> mGetChargeUsecaseProvider;

  private final Provider<ChargeUseCase> chargeUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public ChargePresenter_Factory(
      MembersInjector<ChargePresenter> membersInjector,
      Provider<GetChargeUsecase> mGetChargeUsecaseProvider,
      Provider<ChargeUseCase> chargeUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // The null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and surfaces as a failure at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mGetChargeUsecaseProvider != null;
    this.mGetChargeUsecaseProvider = mGetChargeUsecaseProvider;
    assert chargeUseCaseProvider != null;
    this.chargeUseCaseProvider = chargeUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public ChargePresenter get() {
    // The providers are read on every get() call, in constructor order: get charge, charge, login
    // user.
    ChargePresenter instance = new ChargePresenter(
        mGetChargeUsecaseProvider.get(), chargeUseCaseProvider.get(), getLoginUserUsecaseProvider.get());
    // Member injection needs the constructed object, so it has to follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChargePresenter> create(
      MembersInjector<ChargePresenter> membersInjector,
      Provider<GetChargeUsecase> mGetChargeUsecaseProvider,
      Provider<ChargeUseCase> chargeUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new ChargePresenter_Factory(membersInjector, mGetChargeUsecaseProvider, chargeUseCaseProvider, getLoginUserUsecaseProvider);
  }
}
