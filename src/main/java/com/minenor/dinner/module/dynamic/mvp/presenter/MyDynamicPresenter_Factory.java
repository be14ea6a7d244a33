/*
 * Builds MyDynamicPresenter instances for Dagger. get() takes one use case from each of four
 * providers and passes them to the constructor in its parameter order. It then lets the members
 * injector fill any injected members before returning the presenter. create() is a static shortcut
 * to the constructor with the same arguments.
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.usecase.DeleteDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.MyDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicPresenter_Factory implements Factory<MyDynamicPresenter> {
  /**
   * Applied only after construction, so anything it injects is unset while the MyDynamicPresenter
   * constructor runs.
   */
  private final MembersInjector<MyDynamicPresenter> membersInjector;

  private final Provider<MyDynamicUseCase> loveUseCaseProvider;

  private final Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider;

  private final Provider<DeleteDynamicUseCase> deleteDynamicUseCaseProvider;

  private final Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

  public MyDynamicPresenter_Factory(
      MembersInjector<MyDynamicPresenter> membersInjector,
      Provider<MyDynamicUseCase> loveUseCaseProvider,
      Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider,
      Provider<DeleteDynamicUseCase> deleteDynamicUseCaseProvider,
      Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider) {
    // These asserts reject null arguments only when assertions are enabled with -ea. Otherwise a
    // null is stored and fails later with NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loveUseCaseProvider != null;
    this.loveUseCaseProvider = loveUseCaseProvider;
    assert mGetLoginUserUsecaseProvider != null;
    this.mGetLoginUserUsecaseProvider = mGetLoginUserUsecaseProvider;
    assert deleteDynamicUseCaseProvider != null;
    this.deleteDynamicUseCaseProvider = deleteDynamicUseCaseProvider;
    assert praiseDynamicUseCaseProvider != null;
    this.praiseDynamicUseCaseProvider = praiseDynamicUseCaseProvider;
  }

  @Override
  public MyDynamicPresenter get() {
    // Every provider is asked anew on each get(). Whether presenters share use case instances
    // therefore depends on how each provider is scoped, not on this factory.
    MyDynamicPresenter instance =
        new MyDynamicPresenter(
            loveUseCaseProvider.get(),
            mGetLoginUserUsecaseProvider.get(),
            deleteDynamicUseCaseProvider.get(),
            praiseDynamicUseCaseProvider.get());
    // Runs on the fully constructed presenter, so callers never receive one whose injected members
    // are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same five arguments in the same order as the constructor and only forwards them.
   */
  public static Factory<MyDynamicPresenter> create(
      MembersInjector<MyDynamicPresenter> membersInjector,
      Provider<MyDynamicUseCase> loveUseCaseProvider,
      Provider<GetLoginUserUsecase> mGetLoginUserUsecaseProvider,
      Provider<DeleteDynamicUseCase> deleteDynamicUseCaseProvider,
      Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider) {
    return new MyDynamicPresenter_Factory(
        membersInjector,
        loveUseCaseProvider,
        mGetLoginUserUsecaseProvider,
        deleteDynamicUseCaseProvider,
        praiseDynamicUseCaseProvider);
  }
}
