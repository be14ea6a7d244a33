/*
 * Creates LovePresenter instances through Dagger's Factory interface. The factory stores a
 * MembersInjector and one Provider for each of the presenter's six constructor dependencies. Every
 * get() call asks each provider for a value, constructs a fresh presenter with them in constructor
 * order and then applies member injection. The static create method builds a factory from the same
 * arguments. A change to the presenter constructor has to be matched both in the fields here and
 * in the call in get().
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicNumberUseCase;
import com.minenor.dinner.module.dynamic.usecase.LoveUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LovePresenter_Factory implements Factory<LovePresenter> {
  private final MembersInjector<LovePresenter> membersInjector;

  private final Provider<GetDynamicNumberUseCase> getDynamicNumberUseCaseProvider;

  private final Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

  private final Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

  private final Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;

  private final Provider<LoveUseCase> loveUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  /**
   * Every argument is checked by an assert, which runs only with Java assertions enabled; without
   * them, a null provider is stored and fails on the first get().
   */
  public LovePresenter_Factory(
      MembersInjector<LovePresenter> membersInjector,
      Provider<GetDynamicNumberUseCase> getDynamicNumberUseCaseProvider,
      Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider,
      Provider<GetGiftsUseCase> getGiftsUseCaseProvider,
      Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider,
      Provider<LoveUseCase> loveUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getDynamicNumberUseCaseProvider != null;
    this.getDynamicNumberUseCaseProvider = getDynamicNumberUseCaseProvider;
    assert praiseDynamicUseCaseProvider != null;
    this.praiseDynamicUseCaseProvider = praiseDynamicUseCaseProvider;
    assert getGiftsUseCaseProvider != null;
    this.getGiftsUseCaseProvider = getGiftsUseCaseProvider;
    assert dynamicGiveGiftUseCaseProvider != null;
    this.dynamicGiveGiftUseCaseProvider = dynamicGiveGiftUseCaseProvider;
    assert loveUseCaseProvider != null;
    this.loveUseCaseProvider = loveUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  /**
   * No instance is cached, so two calls give two separate presenters, and each needs its own
   * attachView before execute.
   */
  @Override
  public LovePresenter get() {
    // The order matches LovePresenter's parameters: dynamic number, praise, gifts, give gift, love
    // and login user use cases.
    LovePresenter instance =
        new LovePresenter(
            getDynamicNumberUseCaseProvider.get(),
            praiseDynamicUseCaseProvider.get(),
            getGiftsUseCaseProvider.get(),
            dynamicGiveGiftUseCaseProvider.get(),
            loveUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Member injection comes after the constructor, so nothing it sets is available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method with the same parameters as the constructor.
   */
  public static Factory<LovePresenter> create(
      MembersInjector<LovePresenter> membersInjector,
      Provider<GetDynamicNumberUseCase> getDynamicNumberUseCaseProvider,
      Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider,
      Provider<GetGiftsUseCase> getGiftsUseCaseProvider,
      Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider,
      Provider<LoveUseCase> loveUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new LovePresenter_Factory(
        membersInjector,
        getDynamicNumberUseCaseProvider,
        praiseDynamicUseCaseProvider,
        getGiftsUseCaseProvider,
        dynamicGiveGiftUseCaseProvider,
        loveUseCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
