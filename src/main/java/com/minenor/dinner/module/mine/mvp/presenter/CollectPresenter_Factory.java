/*
 * Dagger Factory for CollectPresenter. It keeps a Provider for each constructor argument and a
 * MembersInjector. Each get() call creates a presenter from the providers' values and then injects
 * its members. The static create method just calls the constructor.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase;
import com.minenor.dinner.module.mine.usecase.CollectUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  /**
   * Fills injectable members of an already constructed CollectPresenter. Constructor arguments
   * come from the three providers.
   */
  private final MembersInjector<CollectPresenter> membersInjector;

  private final Provider<FavoriteUsecase> favoriteUsecaseProvider;

  private final Provider<CollectUseCase> mineUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public CollectPresenter_Factory(
      MembersInjector<CollectPresenter> membersInjector,
      Provider<FavoriteUsecase> favoriteUsecaseProvider,
      Provider<CollectUseCase> mineUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These asserts have effect only with assertions enabled. Otherwise a null provider is
    // accepted here and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert favoriteUsecaseProvider != null;
    this.favoriteUsecaseProvider = favoriteUsecaseProvider;
    assert mineUseCaseProvider != null;
    this.mineUseCaseProvider = mineUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public CollectPresenter get() {
    // On every get() call, each provider is asked for a value, in the constructor's parameter
    // order: favorite, collect, login user.
    CollectPresenter instance = new CollectPresenter(
        favoriteUsecaseProvider.get(), mineUseCaseProvider.get(), getLoginUserUsecaseProvider.get());
    // Runs on the new instance, so it must come after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CollectPresenter> create(
      MembersInjector<CollectPresenter> membersInjector,
      Provider<FavoriteUsecase> favoriteUsecaseProvider,
      Provider<CollectUseCase> mineUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new CollectPresenter_Factory(membersInjector, favoriteUsecaseProvider, mineUseCaseProvider, getLoginUserUsecaseProvider);
  }
}
