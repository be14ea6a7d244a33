/*
 * Dagger factory for GetBlackPresenter. Each get() asks each of the three providers for a value
 * once, builds a new presenter from them, and runs the members injector on it before returning.
 * The injector and providers are held for the factory's lifetime, and the static create method is
 * a plain wrapper over the constructor, so both routes yield an equivalent factory.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.mine.usecase.BlackUseCase;
import com.minenor.dinner.module.mine.usecase.RemoveBlackUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlackPresenter_Factory
    implements Factory<GetBlackPresenter> {
  private final MembersInjector<GetBlackPresenter> membersInjector;

  private final Provider<RemoveBlackUseCase> removeBlackUseCaseProvider;

  private final Provider<BlackUseCase> blackUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public GetBlackPresenter_Factory(
      MembersInjector<GetBlackPresenter> membersInjector,
      Provider<RemoveBlackUseCase> removeBlackUseCaseProvider,
      Provider<BlackUseCase> blackUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // Each assert only fires when assertions are enabled; without them a null is kept and only
    // surfaces when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert removeBlackUseCaseProvider != null;
    this.removeBlackUseCaseProvider = removeBlackUseCaseProvider;
    assert blackUseCaseProvider != null;
    this.blackUseCaseProvider = blackUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public GetBlackPresenter get() {
    // Arguments follow the presenter constructor's order, with the remove use case first and the
    // list use case second; because all three types differ, a swapped argument fails to compile.
    GetBlackPresenter instance =
        new GetBlackPresenter(
            removeBlackUseCaseProvider.get(),
            blackUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Injection happens only after the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetBlackPresenter> create(
      MembersInjector<GetBlackPresenter> membersInjector,
      Provider<RemoveBlackUseCase> removeBlackUseCaseProvider,
      Provider<BlackUseCase> blackUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new GetBlackPresenter_Factory(
        membersInjector,
        removeBlackUseCaseProvider,
        blackUseCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
