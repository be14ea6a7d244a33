/*
 * Builds InviteDatePresenter instances for Dagger. It holds one Provider per constructor argument
 * plus a MembersInjector. Each get() asks every provider for a value, passes the values to the
 * presenter's constructor, then runs member injection on the new object before returning it.
 * create() is a static shortcut for the constructor. The factory keeps no other state, so one
 * factory can serve many get() calls, each yielding a fresh presenter.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.InviteDateUsecase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteDatePresenter_Factory implements Factory<InviteDatePresenter> {
  /**
   * Applies field and method injection declared on the presenter or its supertypes once
   * construction is done.
   */
  private final MembersInjector<InviteDatePresenter> membersInjector;

  private final Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<InviteDateUsecase> inviteDateUsecaseProvider;

  private final Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

  private final Provider<PermissionUsecase> mPermissionUsecaseProvider;

  public InviteDatePresenter_Factory(
      MembersInjector<InviteDatePresenter> membersInjector,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<InviteDateUsecase> inviteDateUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider,
      Provider<PermissionUsecase> mPermissionUsecaseProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and the NullPointerException appears later, at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getPublicPageInfoUseCaseProvider != null;
    this.getPublicPageInfoUseCaseProvider = getPublicPageInfoUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert inviteDateUsecaseProvider != null;
    this.inviteDateUsecaseProvider = inviteDateUsecaseProvider;
    assert getRedPkgUsecaseProvider != null;
    this.getRedPkgUsecaseProvider = getRedPkgUsecaseProvider;
    assert mPermissionUsecaseProvider != null;
    this.mPermissionUsecaseProvider = mPermissionUsecaseProvider;
  }

  @Override
  public InviteDatePresenter get() {
    // Argument order matches the presenter constructor: page info, login user, invite date, red
    // pkg, permission. Providers are queried on every call, so whether presenters share a use case
    // depends on how each binding is scoped.
    InviteDatePresenter instance =
        new InviteDatePresenter(
            getPublicPageInfoUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            inviteDateUsecaseProvider.get(),
            getRedPkgUsecaseProvider.get(),
            mPermissionUsecaseProvider.get());
    // Member injection follows construction because it needs an existing instance to write into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InviteDatePresenter> create(
      MembersInjector<InviteDatePresenter> membersInjector,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<InviteDateUsecase> inviteDateUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider,
      Provider<PermissionUsecase> mPermissionUsecaseProvider) {
    return new InviteDatePresenter_Factory(
        membersInjector,
        getPublicPageInfoUseCaseProvider,
        getLoginUserUsecaseProvider,
        inviteDateUsecaseProvider,
        getRedPkgUsecaseProvider,
        mPermissionUsecaseProvider);
  }
}
