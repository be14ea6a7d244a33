/*
 * Dagger factory that builds an H5Presenter from five use-case providers and then runs the members
 * injector on the new instance. The static create method only passes its arguments to the
 * constructor, which checks each dependency for null and keeps it. Each get call asks every
 * provider for a value and constructs a new presenter from those values.
 */
package com.minenor.dinner.base.mvp.presenter;

import com.selmetix.domain.base.interactor.GetChargeUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.GetOrderInfoUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5Presenter_Factory implements Factory<H5Presenter> {
  /**
   * Applies field and method injection to an instance after it is constructed. The use cases
   * themselves come in through the constructor instead.
   */
  private final MembersInjector<H5Presenter> membersInjector;
  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;
  private final Provider<GetChargeUsecase> getChargeUsecaseProvider;
  private final Provider<SkipUsecase> skipUsecaseProvider;
  private final Provider<GetOrderInfoUsecase> getOrderInfoUsecaseProvider;
  private final Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;

  public H5Presenter_Factory(
      MembersInjector<H5Presenter> membersInjector,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<GetChargeUsecase> getChargeUsecaseProvider,
      Provider<SkipUsecase> skipUsecaseProvider,
      Provider<GetOrderInfoUsecase> getOrderInfoUsecaseProvider,
      Provider<TokenLoginUsecase> tokenLoginUsecaseProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert getChargeUsecaseProvider != null;
    this.getChargeUsecaseProvider = getChargeUsecaseProvider;
    assert skipUsecaseProvider != null;
    this.skipUsecaseProvider = skipUsecaseProvider;
    assert getOrderInfoUsecaseProvider != null;
    this.getOrderInfoUsecaseProvider = getOrderInfoUsecaseProvider;
    assert tokenLoginUsecaseProvider != null;
    this.tokenLoginUsecaseProvider = tokenLoginUsecaseProvider;
  }

  @Override
  public H5Presenter get() {
    // Providers are read in the constructor's parameter order: login user, charge, skip, order
    // info, then token login.
    H5Presenter instance =
        new H5Presenter(
            getLoginUserUsecaseProvider.get(),
            getChargeUsecaseProvider.get(),
            skipUsecaseProvider.get(),
            getOrderInfoUsecaseProvider.get(),
            tokenLoginUsecaseProvider.get());
    // Member injection follows construction, so nothing it sets is available while the H5Presenter
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<H5Presenter> create(
      MembersInjector<H5Presenter> membersInjector,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<GetChargeUsecase> getChargeUsecaseProvider,
      Provider<SkipUsecase> skipUsecaseProvider,
      Provider<GetOrderInfoUsecase> getOrderInfoUsecaseProvider,
      Provider<TokenLoginUsecase> tokenLoginUsecaseProvider) {
    return new H5Presenter_Factory(
        membersInjector,
        getLoginUserUsecaseProvider,
        getChargeUsecaseProvider,
        skipUsecaseProvider,
        getOrderInfoUsecaseProvider,
        tokenLoginUsecaseProvider);
  }
}
