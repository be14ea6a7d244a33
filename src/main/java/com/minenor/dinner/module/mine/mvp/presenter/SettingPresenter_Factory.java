/*
 * Builds SettingPresenter instances for Dagger from one MembersInjector and five Providers, one
 * per constructor parameter. Construction is lazy: the constructor and create only store the
 * providers, and nothing is pulled from them until get() is called. Each get() asks every provider
 * for a value and constructs a new presenter in the constructor's parameter order. It then lets
 * the injector fill in members before returning the presenter.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.DelLoginUserUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.BindWxUseCase;
import com.minenor.dinner.module.mine.usecase.SetSettingSwitchUseCase;
import com.minenor.dinner.module.mine.usecase.SettingCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;
  private final Provider<BindWxUseCase> bindWxUseCaseProvider;
  private final Provider<DelLoginUserUsecase> delLoginUserUsecaseProvider;
  private final Provider<SetSettingSwitchUseCase> setSettingSwitchUseCaseProvider;
  private final Provider<SettingCase> settingCaseProvider;
  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<BindWxUseCase> bindWxUseCaseProvider,
      Provider<DelLoginUserUsecase> delLoginUserUsecaseProvider,
      Provider<SetSettingSwitchUseCase> setSettingSwitchUseCaseProvider,
      Provider<SettingCase> settingCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // Checked only when assertions are enabled with -ea. Without that, a null argument is accepted
    // here and surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bindWxUseCaseProvider != null;
    this.bindWxUseCaseProvider = bindWxUseCaseProvider;
    assert delLoginUserUsecaseProvider != null;
    this.delLoginUserUsecaseProvider = delLoginUserUsecaseProvider;
    assert setSettingSwitchUseCaseProvider != null;
    this.setSettingSwitchUseCaseProvider = setSettingSwitchUseCaseProvider;
    assert settingCaseProvider != null;
    this.settingCaseProvider = settingCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public SettingPresenter get() {
    // All five providers are read on every call, so whether this presenter shares use case
    // instances with others depends on how each provider is scoped, not on this factory.
    SettingPresenter instance =
        new SettingPresenter(
            bindWxUseCaseProvider.get(),
            delLoginUserUsecaseProvider.get(),
            setSettingSwitchUseCaseProvider.get(),
            settingCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Runs after the constructor, so members it injects cannot be used from SettingPresenter's
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that forwards its six arguments unchanged to the constructor.
   */
  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<BindWxUseCase> bindWxUseCaseProvider,
      Provider<DelLoginUserUsecase> delLoginUserUsecaseProvider,
      Provider<SetSettingSwitchUseCase> setSettingSwitchUseCaseProvider,
      Provider<SettingCase> settingCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new SettingPresenter_Factory(
        membersInjector,
        bindWxUseCaseProvider,
        delLoginUserUsecaseProvider,
        setSettingSwitchUseCaseProvider,
        settingCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
