/*
 * Supplies StartOrderPresenter objects. It holds one provider for each of the five constructor
 * dependencies, plus a members injector. Each get() call asks every provider for one value, in the
 * order the constructor declares its parameters. It builds the presenter, applies member
 * injection, and returns a new instance; nothing is cached between calls. The static create method
 * is an alternative to calling the constructor directly and takes the same six arguments in the
 * same order.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.StartOrderUsecase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartOrderPresenter_Factory implements Factory<StartOrderPresenter> {
  private final MembersInjector<StartOrderPresenter> membersInjector;

  /**
   * Unlike the other provider fields, this one keeps the m prefix; its role is the same, supplying
   * the constructor's first argument.
   */
  private final Provider<PermissionUsecase> mPermissionUsecaseProvider;

  private final Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<StartOrderUsecase> startOrderUsecaseProvider;

  private final Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

  public StartOrderPresenter_Factory(
      MembersInjector<StartOrderPresenter> membersInjector,
      Provider<PermissionUsecase> mPermissionUsecaseProvider,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<StartOrderUsecase> startOrderUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider) {
    // Each assert guards one argument only when assertions are enabled. A null that passes here
    // would cause a NullPointerException in get() at the matching provider or injector call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mPermissionUsecaseProvider != null;
    this.mPermissionUsecaseProvider = mPermissionUsecaseProvider;
    assert getPublicPageInfoUseCaseProvider != null;
    this.getPublicPageInfoUseCaseProvider = getPublicPageInfoUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert startOrderUsecaseProvider != null;
    this.startOrderUsecaseProvider = startOrderUsecaseProvider;
    assert getRedPkgUsecaseProvider != null;
    this.getRedPkgUsecaseProvider = getRedPkgUsecaseProvider;
  }

  @Override
  public StartOrderPresenter get() {
    // Argument order is permission, public page info, login user, start order, GetRedPkgUsecase,
    // matching the constructor. Because the types differ, an out-of-order argument would not
    // compile.
    StartOrderPresenter instance =
        new StartOrderPresenter(
            mPermissionUsecaseProvider.get(),
            getPublicPageInfoUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            startOrderUsecaseProvider.get(),
            getRedPkgUsecaseProvider.get());
    // Members injection happens after construction, so the constructor never sees anything set by
    // the injector.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Forwards all six arguments, unchanged and in the same order, to the constructor.
   */
  public static Factory<StartOrderPresenter> create(
      MembersInjector<StartOrderPresenter> membersInjector,
      Provider<PermissionUsecase> mPermissionUsecaseProvider,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<StartOrderUsecase> startOrderUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider) {
    return new StartOrderPresenter_Factory(
        membersInjector,
        mPermissionUsecaseProvider,
        getPublicPageInfoUseCaseProvider,
        getLoginUserUsecaseProvider,
        startOrderUsecaseProvider,
        getRedPkgUsecaseProvider);
  }
}
