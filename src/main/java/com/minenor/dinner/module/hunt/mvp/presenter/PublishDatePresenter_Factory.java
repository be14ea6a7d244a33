/*
 * Creates PublishDatePresenter for Dagger from five use case providers and a MembersInjector. A
 * get() call asks each provider for a value, passes the values to the presenter's constructor,
 * runs member injection on the result and returns it, so every call yields a new presenter.
 * create() wraps the constructor and keeps nothing else.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.PublishDateUsecase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishDatePresenter_Factory implements Factory<PublishDatePresenter> {
  /**
   * Used after construction to fill in members that the presenter or its supertypes mark for
   * injection.
   */
  private final MembersInjector<PublishDatePresenter> membersInjector;

  private final Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<PublishDateUsecase> publishDateUsecaseProvider;

  private final Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

  private final Provider<PermissionUsecase> permissionUsecaseProvider;

  public PublishDatePresenter_Factory(
      MembersInjector<PublishDatePresenter> membersInjector,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<PublishDateUsecase> publishDateUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider) {
    // Each check is skipped unless assertions are enabled at runtime. When they are enabled, a
    // null argument throws AssertionError here instead of a NullPointerException at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getPublicPageInfoUseCaseProvider != null;
    this.getPublicPageInfoUseCaseProvider = getPublicPageInfoUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert publishDateUsecaseProvider != null;
    this.publishDateUsecaseProvider = publishDateUsecaseProvider;
    assert getRedPkgUsecaseProvider != null;
    this.getRedPkgUsecaseProvider = getRedPkgUsecaseProvider;
    assert permissionUsecaseProvider != null;
    this.permissionUsecaseProvider = permissionUsecaseProvider;
  }

  @Override
  public PublishDatePresenter get() {
    // Argument order mirrors the constructor: page info, login user, publish date, red pkg,
    // permission. Providers are queried on each call, so whether two presenters share a use case
    // depends on its binding.
    PublishDatePresenter instance =
        new PublishDatePresenter(
            getPublicPageInfoUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            publishDateUsecaseProvider.get(),
            getRedPkgUsecaseProvider.get(),
            permissionUsecaseProvider.get());
    // Member injection comes second because it operates on an instance that already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor, passing the same six arguments through unchanged.
   */
  public static Factory<PublishDatePresenter> create(
      MembersInjector<PublishDatePresenter> membersInjector,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<PublishDateUsecase> publishDateUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider) {
    return new PublishDatePresenter_Factory(
        membersInjector,
        getPublicPageInfoUseCaseProvider,
        getLoginUserUsecaseProvider,
        publishDateUsecaseProvider,
        getRedPkgUsecaseProvider,
        permissionUsecaseProvider);
  }
}
