/*
 * Dagger factory for MessageNotifyChildSecPresenter, built the same way as the factory for
 * MessageNotifyChildPresenter but supplying GetMessageSecUseCase. get() pulls one value from each
 * provider and calls the constructor with the message use case first and the login-user use case
 * second. It then runs the members injector on the result, and create() wraps the constructor.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.message.usecase.GetMessageSecUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNotifyChildSecPresenter_Factory implements Factory<MessageNotifyChildSecPresenter> {
  private final MembersInjector<MessageNotifyChildSecPresenter> membersInjector;
  private final Provider<GetMessageSecUseCase> getDinnerUseCaseProvider;
  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public MessageNotifyChildSecPresenter_Factory(
      MembersInjector<MessageNotifyChildSecPresenter> membersInjector,
      Provider<GetMessageSecUseCase> getDinnerUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // Assertions guard the arguments only when they are enabled at runtime; otherwise a null is
    // stored and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getDinnerUseCaseProvider != null;
    this.getDinnerUseCaseProvider = getDinnerUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public MessageNotifyChildSecPresenter get() {
    // Whether each get() receives new use-case objects or shared ones depends on how the providers
    // are scoped, not on this factory.
    MessageNotifyChildSecPresenter instance =
        new MessageNotifyChildSecPresenter(
            getDinnerUseCaseProvider.get(), getLoginUserUsecaseProvider.get());
    // Injection runs on the fully constructed presenter, so any @Inject members are set before the
    // instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageNotifyChildSecPresenter> create(
      MembersInjector<MessageNotifyChildSecPresenter> membersInjector,
      Provider<GetMessageSecUseCase> getDinnerUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new MessageNotifyChildSecPresenter_Factory(
        membersInjector, getDinnerUseCaseProvider, getLoginUserUsecaseProvider);
  }
}
