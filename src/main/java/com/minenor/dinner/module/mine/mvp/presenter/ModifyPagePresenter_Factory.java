/*
 * Builds ModifyPagePresenter objects from four providers and a members injector. Each get() takes
 * a location, upload file, login user and modify use case from the providers, passes them in that
 * order to the presenter's constructor, then applies member injection. The static create method
 * forwards its arguments unchanged to the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPagePresenter_Factory implements Factory<ModifyPagePresenter> {
  private final MembersInjector<ModifyPagePresenter> membersInjector;

  private final Provider<LocationUsecase> locationUsecaseProvider;

  /**
   * Supplies the UploadFileUsecase, which the presenter constructor receives as its second
   * argument.
   */
  private final Provider<UploadFileUsecase> usecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<ModifyUseCase> modifyUseCaseProvider;

  public ModifyPagePresenter_Factory(
      MembersInjector<ModifyPagePresenter> membersInjector,
      Provider<LocationUsecase> locationUsecaseProvider,
      Provider<UploadFileUsecase> usecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<ModifyUseCase> modifyUseCaseProvider) {
    // Assert-based null checks, active only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert locationUsecaseProvider != null;
    this.locationUsecaseProvider = locationUsecaseProvider;
    assert usecaseProvider != null;
    this.usecaseProvider = usecaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert modifyUseCaseProvider != null;
    this.modifyUseCaseProvider = modifyUseCaseProvider;
  }

  @Override
  public ModifyPagePresenter get() {
    // Order must stay location, upload, login user, modify to match the constructor. A new
    // presenter is built on every call.
    ModifyPagePresenter instance =
        new ModifyPagePresenter(
            locationUsecaseProvider.get(),
            usecaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            modifyUseCaseProvider.get());
    // Member injection follows construction, so fields it sets are not available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyPagePresenter> create(
      MembersInjector<ModifyPagePresenter> membersInjector,
      Provider<LocationUsecase> locationUsecaseProvider,
      Provider<UploadFileUsecase> usecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<ModifyUseCase> modifyUseCaseProvider) {
    return new ModifyPagePresenter_Factory(
        membersInjector,
        locationUsecaseProvider,
        usecaseProvider,
        getLoginUserUsecaseProvider,
        modifyUseCaseProvider);
  }
}
