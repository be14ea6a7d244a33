/*
 * Supplies DynamicNotifycationPresenter instances through Dagger's Factory interface, holding a
 * MembersInjector and one Provider per constructor argument. Each get() pulls one value from each
 * provider, builds a new presenter and then runs member injection on it. create is a static way to
 * build the factory from the same inputs.
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.usecase.DeleteNotifycationUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetNotifycationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicNotifycationPresenter_Factory implements Factory<DynamicNotifycationPresenter> {
  private final MembersInjector<DynamicNotifycationPresenter> membersInjector;

  private final Provider<GetNotifycationUseCase> getNotifycationUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<DeleteNotifycationUseCase> deleteNotifycationUseCaseProvider;

  /**
   * The asserts here are checked only with Java assertions enabled; otherwise a null argument is
   * kept and surfaces on the first get().
   */
  public DynamicNotifycationPresenter_Factory(
      MembersInjector<DynamicNotifycationPresenter> membersInjector,
      Provider<GetNotifycationUseCase> getNotifycationUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<DeleteNotifycationUseCase> deleteNotifycationUseCaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getNotifycationUseCaseProvider != null;
    this.getNotifycationUseCaseProvider = getNotifycationUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert deleteNotifycationUseCaseProvider != null;
    this.deleteNotifycationUseCaseProvider = deleteNotifycationUseCaseProvider;
  }

  @Override
  public DynamicNotifycationPresenter get() {
    // Arguments follow the presenter constructor's order (notification use case, login-user use
    // case, delete use case), and every call yields a new presenter.
    DynamicNotifycationPresenter instance =
        new DynamicNotifycationPresenter(
            getNotifycationUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            deleteNotifycationUseCaseProvider.get());
    // Runs after construction, so the presenter's member-injected parts are set only once its
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<DynamicNotifycationPresenter> create(
      MembersInjector<DynamicNotifycationPresenter> membersInjector,
      Provider<GetNotifycationUseCase> getNotifycationUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<DeleteNotifycationUseCase> deleteNotifycationUseCaseProvider) {
    return new DynamicNotifycationPresenter_Factory(
        membersInjector,
        getNotifycationUseCaseProvider,
        getLoginUserUsecaseProvider,
        deleteNotifycationUseCaseProvider);
  }
}
