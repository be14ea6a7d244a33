/*
 * Builds ModifyAcountPresenter objects from a members injector and two providers. Each get()
 * fetches a login user use case and an account change use case, constructs the presenter with them
 * in that order, then runs member injection on it. The static create method is a shortcut that
 * only calls the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.ModifyAcountUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyAcountPresenter_Factory implements Factory<ModifyAcountPresenter> {
  private final MembersInjector<ModifyAcountPresenter> membersInjector;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<ModifyAcountUsecase> modifyAcountUsecaseProvider;

  public ModifyAcountPresenter_Factory(
      MembersInjector<ModifyAcountPresenter> membersInjector,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<ModifyAcountUsecase> modifyAcountUsecaseProvider) {
    // Null checks here are assert statements, so they only fire when the JVM runs with assertions
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert modifyAcountUsecaseProvider != null;
    this.modifyAcountUsecaseProvider = modifyAcountUsecaseProvider;
  }

  @Override
  public ModifyAcountPresenter get() {
    // Order matches the presenter constructor, login user use case then account change use case.
    // Each call yields a new presenter.
    ModifyAcountPresenter instance =
        new ModifyAcountPresenter(
            getLoginUserUsecaseProvider.get(), modifyAcountUsecaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyAcountPresenter> create(
      MembersInjector<ModifyAcountPresenter> membersInjector,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<ModifyAcountUsecase> modifyAcountUsecaseProvider) {
    return new ModifyAcountPresenter_Factory(
        membersInjector, getLoginUserUsecaseProvider, modifyAcountUsecaseProvider);
  }
}
