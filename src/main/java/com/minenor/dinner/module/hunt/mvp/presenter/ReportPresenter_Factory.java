/*
 * Builds ReportPresenter objects for Dagger. Each get() call takes one value from each of the
 * three usecase providers and passes them to the constructor in upload-file, report, login-user
 * order. It then runs the members injector on the new presenter before returning it. The factory
 * keeps no instance between calls, so every get() returns a separate presenter.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.ReportUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> membersInjector;

  private final Provider<UploadFileUsecase> uploadFileUsecaseProvider;

  private final Provider<ReportUsecase> reportUsecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<UploadFileUsecase> uploadFileUsecaseProvider,
      Provider<ReportUsecase> reportUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These null checks are Java asserts, so they run only when the JVM has assertions enabled.
    // Otherwise a null is stored here and fails later with a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert uploadFileUsecaseProvider != null;
    this.uploadFileUsecaseProvider = uploadFileUsecaseProvider;
    assert reportUsecaseProvider != null;
    this.reportUsecaseProvider = reportUsecaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public ReportPresenter get() {
    // Each provider is asked once per get() call. Whether two presenters share a usecase therefore
    // depends on what the provider returns.
    ReportPresenter instance =
        new ReportPresenter(
            uploadFileUsecaseProvider.get(), reportUsecaseProvider.get(), getLoginUserUsecaseProvider.get());
    // Members injection runs after the constructor returns, so anything it sets is not yet
    // available while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards its four arguments to the constructor, unchanged.
   */
  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<UploadFileUsecase> uploadFileUsecaseProvider,
      Provider<ReportUsecase> reportUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new ReportPresenter_Factory(
        membersInjector, uploadFileUsecaseProvider, reportUsecaseProvider, getLoginUserUsecaseProvider);
  }
}
