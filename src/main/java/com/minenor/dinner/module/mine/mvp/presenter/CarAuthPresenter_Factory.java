/*
 * Dagger Factory that builds CarAuthPresenter. It keeps one Provider for each constructor argument
 * plus a MembersInjector. Each get() call constructs a new presenter from the providers' values
 * and then runs member injection on it. The static create method only wraps the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.CommitCarAuthUseCase;
import com.minenor.dinner.module.mine.usecase.GetBrandUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarAuthPresenter_Factory implements Factory<CarAuthPresenter> {
  /**
   * Applied to the finished instance to fill injectable members. The constructor arguments are
   * supplied separately, through the four providers.
   */
  private final MembersInjector<CarAuthPresenter> membersInjector;

  private final Provider<CommitCarAuthUseCase> commitCarAuthUseCaseProvider;

  private final Provider<UploadFileUsecase> mUploadFileUsecaseProvider;

  private final Provider<GetBrandUseCase> getBrandUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public CarAuthPresenter_Factory(
      MembersInjector<CarAuthPresenter> membersInjector,
      Provider<CommitCarAuthUseCase> commitCarAuthUseCaseProvider,
      Provider<UploadFileUsecase> mUploadFileUsecaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored silently and fails later, at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert commitCarAuthUseCaseProvider != null;
    this.commitCarAuthUseCaseProvider = commitCarAuthUseCaseProvider;
    assert mUploadFileUsecaseProvider != null;
    this.mUploadFileUsecaseProvider = mUploadFileUsecaseProvider;
    assert getBrandUseCaseProvider != null;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public CarAuthPresenter get() {
    // Each get() call asks every provider for a value, in the constructor's parameter order:
    // commit auth, upload, brand, login user.
    CarAuthPresenter instance = new CarAuthPresenter(
        commitCarAuthUseCaseProvider.get(), mUploadFileUsecaseProvider.get(), getBrandUseCaseProvider.get(), getLoginUserUsecaseProvider.get());
    // Member injection has to come after construction, because it works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarAuthPresenter> create(
      MembersInjector<CarAuthPresenter> membersInjector,
      Provider<CommitCarAuthUseCase> commitCarAuthUseCaseProvider,
      Provider<UploadFileUsecase> mUploadFileUsecaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new CarAuthPresenter_Factory(membersInjector, commitCarAuthUseCaseProvider, mUploadFileUsecaseProvider, getBrandUseCaseProvider, getLoginUserUsecaseProvider);
  }
}
