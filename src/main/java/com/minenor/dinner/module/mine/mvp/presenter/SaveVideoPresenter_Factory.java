/*
 * Supplies SaveVideoPresenter instances to Dagger. It keeps a MembersInjector and one Provider per
 * constructor argument. Each get() call pulls a value from every provider, constructs a new
 * presenter, and then runs member injection on it. The static create method builds the factory
 * from the injector and the three providers.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveVideoPresenter_Factory implements Factory<SaveVideoPresenter> {
  private final MembersInjector<SaveVideoPresenter> membersInjector;
  private final Provider<UploadFileUsecase> uploadFileUsecaseProvider;
  private final Provider<SaveVideoUseCase> mineUseCaseProvider;
  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public SaveVideoPresenter_Factory(
      MembersInjector<SaveVideoPresenter> membersInjector,
      Provider<UploadFileUsecase> uploadFileUsecaseProvider,
      Provider<SaveVideoUseCase> mineUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert uploadFileUsecaseProvider != null;
    this.uploadFileUsecaseProvider = uploadFileUsecaseProvider;
    assert mineUseCaseProvider != null;
    this.mineUseCaseProvider = mineUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public SaveVideoPresenter get() {
    // Providers are read in constructor parameter order, and since the three types differ, a value
    // passed in the wrong slot would not compile.
    SaveVideoPresenter instance =
        new SaveVideoPresenter(
            uploadFileUsecaseProvider.get(),
            mineUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Member injection happens after construction, so anything it sets is not yet available inside
    // the presenter's constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SaveVideoPresenter> create(
      MembersInjector<SaveVideoPresenter> membersInjector,
      Provider<UploadFileUsecase> uploadFileUsecaseProvider,
      Provider<SaveVideoUseCase> mineUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new SaveVideoPresenter_Factory(
        membersInjector,
        uploadFileUsecaseProvider,
        mineUseCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
