/*
 * Dagger factory for HouseAuthPresenter. Each get() asks the commit, upload-file and login-user
 * providers once each, builds a new presenter from the results, and runs the members injector on
 * it before returning. The injector and providers are final fields shared by all calls, and the
 * static create method forwards unchanged to the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.CommitHouseAuthUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAuthPresenter_Factory
    implements Factory<HouseAuthPresenter> {
  private final MembersInjector<HouseAuthPresenter> membersInjector;

  private final Provider<CommitHouseAuthUseCase> commitCarAuthUseCaseProvider;

  private final Provider<UploadFileUsecase> mUploadFileUsecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public HouseAuthPresenter_Factory(
      MembersInjector<HouseAuthPresenter> membersInjector,
      Provider<CommitHouseAuthUseCase> commitCarAuthUseCaseProvider,
      Provider<UploadFileUsecase> mUploadFileUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null is stored and
    // the failure appears later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert commitCarAuthUseCaseProvider != null;
    this.commitCarAuthUseCaseProvider = commitCarAuthUseCaseProvider;
    assert mUploadFileUsecaseProvider != null;
    this.mUploadFileUsecaseProvider = mUploadFileUsecaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public HouseAuthPresenter get() {
    // The argument order is commit use case, upload file, then login user, matching the
    // HouseAuthPresenter constructor; because the types differ, a swap will not compile.
    HouseAuthPresenter instance =
        new HouseAuthPresenter(
            commitCarAuthUseCaseProvider.get(),
            mUploadFileUsecaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Injection of members follows construction, so injected members are unset during the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HouseAuthPresenter> create(
      MembersInjector<HouseAuthPresenter> membersInjector,
      Provider<CommitHouseAuthUseCase> commitCarAuthUseCaseProvider,
      Provider<UploadFileUsecase> mUploadFileUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new HouseAuthPresenter_Factory(
        membersInjector, commitCarAuthUseCaseProvider, mUploadFileUsecaseProvider, getLoginUserUsecaseProvider);
  }
}
