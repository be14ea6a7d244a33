/*
 * Dagger factory for JobAuthPresenter. Each get() asks the commit, upload-file and login-user
 * providers once each, builds a new presenter from them, and runs the members injector before
 * returning it. The providers and injector are final fields reused by every call, and the static
 * create method is a direct wrapper around the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.CommitJobAuthUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobAuthPresenter_Factory
    implements Factory<JobAuthPresenter> {
  private final MembersInjector<JobAuthPresenter> membersInjector;

  private final Provider<CommitJobAuthUseCase> commitCarAuthUseCaseProvider;

  private final Provider<UploadFileUsecase> mUploadFileUsecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public JobAuthPresenter_Factory(
      MembersInjector<JobAuthPresenter> membersInjector,
      Provider<CommitJobAuthUseCase> commitCarAuthUseCaseProvider,
      Provider<UploadFileUsecase> mUploadFileUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These asserts are checked only with JVM assertions on; otherwise a null provider is stored
    // and only fails when get() calls it.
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
  public JobAuthPresenter get() {
    // The argument order is commit use case, upload file, then login user, matching the
    // JobAuthPresenter constructor; since the types are distinct, a swap fails to compile.
    JobAuthPresenter instance =
        new JobAuthPresenter(
            commitCarAuthUseCaseProvider.get(),
            mUploadFileUsecaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Members are injected after construction, so the constructor cannot use injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<JobAuthPresenter> create(
      MembersInjector<JobAuthPresenter> membersInjector,
      Provider<CommitJobAuthUseCase> commitCarAuthUseCaseProvider,
      Provider<UploadFileUsecase> mUploadFileUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new JobAuthPresenter_Factory(
        membersInjector, commitCarAuthUseCaseProvider, mUploadFileUsecaseProvider, getLoginUserUsecaseProvider);
  }
}
