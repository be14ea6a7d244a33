/*
 * Builds DynamicDetailPresenter instances through Dagger's Factory interface. It stores one
 * Provider per constructor dependency plus a MembersInjector. Each get() call draws a value from
 * every provider, constructs a new presenter and then runs member injection on it. The static
 * create method wires in the providers. Provider order follows the presenter's constructor
 * parameters, so a change to that constructor needs the same change in the constructor call inside
 * get().
 */
package com.minenor.dinner.module.dynamic.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.usecase.DeleteCommentUseCase;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicDetailUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.SendMessageUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  /**
   * Runs injection into the fields and methods of the finished presenter, which the constructor
   * call does not reach.
   */
  private final MembersInjector<DynamicDetailPresenter> membersInjector;

  private final Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;

  private final Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

  private final Provider<GetDynamicDetailUseCase> getDynamicDetailUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  /**
   * Stores the injector and the seven providers in the presenter constructor's order.
   */
  public DynamicDetailPresenter_Factory(
      MembersInjector<DynamicDetailPresenter> membersInjector,
      Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider,
      Provider<GetGiftsUseCase> getGiftsUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider,
      Provider<GetDynamicDetailUseCase> getDynamicDetailUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These asserts run only when Java assertions are enabled; with assertions off, a null
    // provider is stored and fails only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dynamicGiveGiftUseCaseProvider != null;
    this.dynamicGiveGiftUseCaseProvider = dynamicGiveGiftUseCaseProvider;
    assert getGiftsUseCaseProvider != null;
    this.getGiftsUseCaseProvider = getGiftsUseCaseProvider;
    assert deleteCommentUseCaseProvider != null;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    assert sendMessageUseCaseProvider != null;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    assert praiseDynamicUseCaseProvider != null;
    this.praiseDynamicUseCaseProvider = praiseDynamicUseCaseProvider;
    assert getDynamicDetailUseCaseProvider != null;
    this.getDynamicDetailUseCaseProvider = getDynamicDetailUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  /**
   * Returns a new presenter on every call; whether its use cases are shared between presenters
   * depends on what each provider returns.
   */
  @Override
  public DynamicDetailPresenter get() {
    // Each provider is asked once per get(), and the values are passed in the presenter
    // constructor's parameter order: give-gift, gifts, delete-comment, send-message, praise,
    // detail and login-user use cases.
    DynamicDetailPresenter instance =
        new DynamicDetailPresenter(
            dynamicGiveGiftUseCaseProvider.get(),
            getGiftsUseCaseProvider.get(),
            deleteCommentUseCaseProvider.get(),
            sendMessageUseCaseProvider.get(),
            praiseDynamicUseCaseProvider.get(),
            getDynamicDetailUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Member injection runs only after the constructor has returned, so it cannot supply values
    // the constructor needs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static counterpart of the constructor that returns the factory as its interface type; it adds
   * no checks beyond the constructor's asserts.
   */
  public static Factory<DynamicDetailPresenter> create(
      MembersInjector<DynamicDetailPresenter> membersInjector,
      Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider,
      Provider<GetGiftsUseCase> getGiftsUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider,
      Provider<GetDynamicDetailUseCase> getDynamicDetailUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new DynamicDetailPresenter_Factory(
        membersInjector,
        dynamicGiveGiftUseCaseProvider,
        getGiftsUseCaseProvider,
        deleteCommentUseCaseProvider,
        sendMessageUseCaseProvider,
        praiseDynamicUseCaseProvider,
        getDynamicDetailUseCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
