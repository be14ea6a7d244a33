/*
 * Dagger factory that builds a new SplashPresenter on every get(). It keeps one Provider per
 * constructor argument plus a MembersInjector. get pulls a value from each provider in constructor
 * order (system config, login user, token login), calls the constructor, then runs member
 * injection on the result. The static create method builds the factory from the same four
 * dependencies.
 */
package com.minenor.dinner.module.main.mvp;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.minenor.dinner.module.hunt.usecase.GetSystemUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<GetSystemUseCase> systemUseCaseProvider;
  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;
  private final Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<GetSystemUseCase> systemUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<TokenLoginUsecase> tokenLoginUsecaseProvider) {
    // These asserts check only when the JVM has assertions enabled; otherwise the arguments are
    // stored without a null check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert systemUseCaseProvider != null;
    this.systemUseCaseProvider = systemUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert tokenLoginUsecaseProvider != null;
    this.tokenLoginUsecaseProvider = tokenLoginUsecaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each get() calls every provider, so whether use cases are shared between presenters depends
    // on those providers' scope.
    SplashPresenter instance =
        new SplashPresenter(
            systemUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            tokenLoginUsecaseProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<GetSystemUseCase> systemUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<TokenLoginUsecase> tokenLoginUsecaseProvider) {
    return new SplashPresenter_Factory(
        membersInjector, systemUseCaseProvider, getLoginUserUsecaseProvider, tokenLoginUsecaseProvider);
  }
}
