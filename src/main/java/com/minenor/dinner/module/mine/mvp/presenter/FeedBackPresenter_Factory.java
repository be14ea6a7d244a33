/*
 * Builds FeedBackPresenter instances for Dagger. Each get() asks the three stored providers for an
 * upload-file use case, a feedback use case and a login-user use case, passes them to the
 * presenter's constructor, and then lets the members injector fill any injectable fields or
 * methods before returning. The injector and providers are fixed when the factory is constructed
 * and are shared by every get() call, and the static create method only wraps the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.FeedBackUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory
    implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> membersInjector;

  private final Provider<UploadFileUsecase> usecaseProvider;

  private final Provider<FeedBackUseCase> feedBackUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<UploadFileUsecase> usecaseProvider,
      Provider<FeedBackUseCase> feedBackUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert usecaseProvider != null;
    this.usecaseProvider = usecaseProvider;
    assert feedBackUseCaseProvider != null;
    this.feedBackUseCaseProvider = feedBackUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter instance =
        new FeedBackPresenter(
            usecaseProvider.get(), feedBackUseCaseProvider.get(), getLoginUserUsecaseProvider.get());
    // Member injection runs after the constructor returns, so injected members are still unset
    // while the constructor body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<UploadFileUsecase> usecaseProvider,
      Provider<FeedBackUseCase> feedBackUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new FeedBackPresenter_Factory(
        membersInjector, usecaseProvider, feedBackUseCaseProvider, getLoginUserUsecaseProvider);
  }
}
