/*
 * Supplies ManInviteWomanPresenter to Dagger. Five providers hold the constructor arguments, and a
 * MembersInjector handles injection after construction. Each get() reads a value from every
 * provider, builds the presenter, injects its members and returns it; create() just wraps the
 * constructor. Apart from these final references the factory has no state.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.ManInviteWomanUsecase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManInviteWomanPresenter_Factory implements Factory<ManInviteWomanPresenter> {
  /**
   * Performs field and method injection on a presenter that is already constructed.
   */
  private final MembersInjector<ManInviteWomanPresenter> membersInjector;

  private final Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<ManInviteWomanUsecase> manInviteWomanUsecaseProvider;

  private final Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

  private final Provider<PermissionUsecase> permissionUsecaseProvider;

  public ManInviteWomanPresenter_Factory(
      MembersInjector<ManInviteWomanPresenter> membersInjector,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<ManInviteWomanUsecase> manInviteWomanUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider) {
    // These assert statements execute only with assertions enabled; without them a null provider
    // is stored and the failure moves to the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getPublicPageInfoUseCaseProvider != null;
    this.getPublicPageInfoUseCaseProvider = getPublicPageInfoUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert manInviteWomanUsecaseProvider != null;
    this.manInviteWomanUsecaseProvider = manInviteWomanUsecaseProvider;
    assert getRedPkgUsecaseProvider != null;
    this.getRedPkgUsecaseProvider = getRedPkgUsecaseProvider;
    assert permissionUsecaseProvider != null;
    this.permissionUsecaseProvider = permissionUsecaseProvider;
  }

  @Override
  public ManInviteWomanPresenter get() {
    // Values are passed in the presenter constructor's order: page info, login user, invite, red
    // pkg, permission. Providers are asked on each call, so instance sharing between presenters
    // depends on how those bindings are scoped.
    ManInviteWomanPresenter instance =
        new ManInviteWomanPresenter(
            getPublicPageInfoUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            manInviteWomanUsecaseProvider.get(),
            getRedPkgUsecaseProvider.get(),
            permissionUsecaseProvider.get());
    // Injection needs the finished instance, so it follows the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks of its own.
   */
  public static Factory<ManInviteWomanPresenter> create(
      MembersInjector<ManInviteWomanPresenter> membersInjector,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<ManInviteWomanUsecase> manInviteWomanUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider) {
    return new ManInviteWomanPresenter_Factory(
        membersInjector,
        getPublicPageInfoUseCaseProvider,
        getLoginUserUsecaseProvider,
        manInviteWomanUsecaseProvider,
        getRedPkgUsecaseProvider,
        permissionUsecaseProvider);
  }
}
