/*
 * Builds PublicDynamicPresenter instances for Dagger. get() draws one value from each of four
 * providers and constructs the presenter with them. The members injector then runs on that
 * presenter before it is returned. create() is a static shortcut that forwards its arguments
 * unchanged to the constructor.
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.usecase.GetAroundUseCase;
import com.minenor.dinner.module.dynamic.usecase.PublicDynamicUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicDynamicPresenter_Factory implements Factory<PublicDynamicPresenter> {
  private final MembersInjector<PublicDynamicPresenter> membersInjector;

  private final Provider<GetAroundUseCase> getAroundUseCaseProvider;

  /**
   * Named after the constructor parameter usecase; it supplies the UploadFileUsecase passed second
   * in get().
   */
  private final Provider<UploadFileUsecase> usecaseProvider;

  private final Provider<PublicDynamicUseCase> publicDynamicUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public PublicDynamicPresenter_Factory(
      MembersInjector<PublicDynamicPresenter> membersInjector,
      Provider<GetAroundUseCase> getAroundUseCaseProvider,
      Provider<UploadFileUsecase> usecaseProvider,
      Provider<PublicDynamicUseCase> publicDynamicUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // Each assert checks for null only when assertions are enabled with -ea. Without that flag, a
    // null provider is stored and fails later with NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getAroundUseCaseProvider != null;
    this.getAroundUseCaseProvider = getAroundUseCaseProvider;
    assert usecaseProvider != null;
    this.usecaseProvider = usecaseProvider;
    assert publicDynamicUseCaseProvider != null;
    this.publicDynamicUseCaseProvider = publicDynamicUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public PublicDynamicPresenter get() {
    // Arguments follow the constructor order: around, upload, public dynamic, then login user.
    // Each provider is queried once per presenter, so instance sharing is decided by provider
    // scoping.
    PublicDynamicPresenter instance =
        new PublicDynamicPresenter(
            getAroundUseCaseProvider.get(),
            usecaseProvider.get(),
            publicDynamicUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Runs after construction, so injected members are set before the presenter reaches its
    // caller.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublicDynamicPresenter> create(
      MembersInjector<PublicDynamicPresenter> membersInjector,
      Provider<GetAroundUseCase> getAroundUseCaseProvider,
      Provider<UploadFileUsecase> usecaseProvider,
      Provider<PublicDynamicUseCase> publicDynamicUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new PublicDynamicPresenter_Factory(
        membersInjector,
        getAroundUseCaseProvider,
        usecaseProvider,
        publicDynamicUseCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
