/*
 * Dagger factory that builds MessageNotifyChildPresenter. Each get() asks its two providers for a
 * GetMessageUseCase and a GetLoginUserUsecase and passes them to the constructor in that order. It
 * then hands the new object to the members injector before returning it. create() is a static
 * shortcut for the constructor.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.message.usecase.GetMessageUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNotifyChildPresenter_Factory implements Factory<MessageNotifyChildPresenter> {
  private final MembersInjector<MessageNotifyChildPresenter> membersInjector;
  /**
   * Named getDinnerUseCaseProvider but supplies GetMessageUseCase, which becomes the presenter's
   * first constructor argument.
   */
  private final Provider<GetMessageUseCase> getDinnerUseCaseProvider;
  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public MessageNotifyChildPresenter_Factory(
      MembersInjector<MessageNotifyChildPresenter> membersInjector,
      Provider<GetMessageUseCase> getDinnerUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These assert statements run only when the JVM has assertions enabled; otherwise a null
    // argument is stored and fails only when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getDinnerUseCaseProvider != null;
    this.getDinnerUseCaseProvider = getDinnerUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public MessageNotifyChildPresenter get() {
    MessageNotifyChildPresenter instance =
        new MessageNotifyChildPresenter(getDinnerUseCaseProvider.get(), getLoginUserUsecaseProvider.get());
    // Member injection comes after construction, so any @Inject fields or methods are filled on
    // the finished object before a caller receives it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageNotifyChildPresenter> create(
      MembersInjector<MessageNotifyChildPresenter> membersInjector,
      Provider<GetMessageUseCase> getDinnerUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new MessageNotifyChildPresenter_Factory(
        membersInjector, getDinnerUseCaseProvider, getLoginUserUsecaseProvider);
  }
}
