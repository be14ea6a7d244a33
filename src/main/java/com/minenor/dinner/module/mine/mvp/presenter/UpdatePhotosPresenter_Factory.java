/*
 * Gives Dagger a way to build UpdatePhotosPresenter. It stores a MembersInjector and four
 * Providers matching the presenter's constructor. On each get() it draws a value from every
 * provider, creates a new presenter, and runs member injection on it before returning it. The
 * static create method builds the factory from the same five arguments.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.DeletePhotoUseCase;
import com.minenor.dinner.module.mine.usecase.UploadPhotosUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhotosPresenter_Factory implements Factory<UpdatePhotosPresenter> {
  private final MembersInjector<UpdatePhotosPresenter> membersInjector;
  private final Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider;
  /**
   * Supplies the UploadFileUsecase that becomes the presenter's mUploadFileUsecase, passed as the
   * second constructor argument.
   */
  private final Provider<UploadFileUsecase> usecaseProvider;
  private final Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider;
  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public UpdatePhotosPresenter_Factory(
      MembersInjector<UpdatePhotosPresenter> membersInjector,
      Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider,
      Provider<UploadFileUsecase> usecaseProvider,
      Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // Enforced only with assertions enabled. Otherwise a null is stored and the failure moves to
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert deletePhotoUseCaseProvider != null;
    this.deletePhotoUseCaseProvider = deletePhotoUseCaseProvider;
    assert usecaseProvider != null;
    this.usecaseProvider = usecaseProvider;
    assert uploadPhotosUseCaseProvider != null;
    this.uploadPhotosUseCaseProvider = uploadPhotosUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public UpdatePhotosPresenter get() {
    // Arguments follow the constructor's order: delete, upload file, upload photos, login user.
    // Their types all differ, so a mismatched order would be a compile error.
    UpdatePhotosPresenter instance =
        new UpdatePhotosPresenter(
            deletePhotoUseCaseProvider.get(),
            usecaseProvider.get(),
            uploadPhotosUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Happens after construction, so injected members are not yet set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpdatePhotosPresenter> create(
      MembersInjector<UpdatePhotosPresenter> membersInjector,
      Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider,
      Provider<UploadFileUsecase> usecaseProvider,
      Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new UpdatePhotosPresenter_Factory(
        membersInjector,
        deletePhotoUseCaseProvider,
        usecaseProvider,
        uploadPhotosUseCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
