/*
 * Dagger factory that makes a new StartPresenter on each get(). It takes the use case from its
 * provider, constructs the presenter, then applies the members injector before returning it.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.domain.register.interactor.WeiXinLoginUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
  private final MembersInjector<StartPresenter> membersInjector;
  private final Provider<WeiXinLoginUsecase> usecaseProvider;

  public StartPresenter_Factory(
      MembersInjector<StartPresenter> membersInjector,
      Provider<WeiXinLoginUsecase> usecaseProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert usecaseProvider != null;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public StartPresenter get() {
    StartPresenter instance = new StartPresenter(usecaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that does the same as calling the constructor with these two arguments.
   */
  public static Factory<StartPresenter> create(
      MembersInjector<StartPresenter> membersInjector,
      Provider<WeiXinLoginUsecase> usecaseProvider) {
    return new StartPresenter_Factory(membersInjector, usecaseProvider);
  }
}
