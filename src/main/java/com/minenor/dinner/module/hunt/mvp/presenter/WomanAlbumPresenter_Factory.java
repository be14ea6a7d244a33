/*
 * Builds WomanAlbumPresenter objects from a MembersInjector and three usecase providers. Each
 * get() takes one value from each provider, calls the presenter's constructor, and applies member
 * injection before returning the instance.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WomanAlbumPresenter_Factory implements Factory<WomanAlbumPresenter> {
  private final MembersInjector<WomanAlbumPresenter> membersInjector;

  private final Provider<PermissionUsecase> permissionUsecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<LookPhotoUsecase> lookPhotoUsecaseProvider;

  public WomanAlbumPresenter_Factory(
      MembersInjector<WomanAlbumPresenter> membersInjector,
      Provider<PermissionUsecase> permissionUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<LookPhotoUsecase> lookPhotoUsecaseProvider) {
    // These null checks run only when assertions are enabled at run time. Otherwise a null
    // argument is stored and surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert permissionUsecaseProvider != null;
    this.permissionUsecaseProvider = permissionUsecaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert lookPhotoUsecaseProvider != null;
    this.lookPhotoUsecaseProvider = lookPhotoUsecaseProvider;
  }

  @Override
  public WomanAlbumPresenter get() {
    // The argument order must match WomanAlbumPresenter's constructor: permission, then login
    // user, then photo. The three types differ, so a mismatch is caught at compile time.
    WomanAlbumPresenter instance =
        new WomanAlbumPresenter(
            permissionUsecaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            lookPhotoUsecaseProvider.get());
    // Injection of members follows construction. Whatever the injector fills is therefore not yet
    // set while the constructor runs, but it is set before the instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that passes its four arguments straight to the constructor and hands back the
   * result as a Factory.
   */
  public static Factory<WomanAlbumPresenter> create(
      MembersInjector<WomanAlbumPresenter> membersInjector,
      Provider<PermissionUsecase> permissionUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<LookPhotoUsecase> lookPhotoUsecaseProvider) {
    return new WomanAlbumPresenter_Factory(
        membersInjector,
        permissionUsecaseProvider,
        getLoginUserUsecaseProvider,
        lookPhotoUsecaseProvider);
  }
}
