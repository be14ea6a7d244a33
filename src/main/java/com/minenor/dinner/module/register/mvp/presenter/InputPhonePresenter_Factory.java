/*
 * Builds InputPhonePresenter instances for dagger. Each get() asks the two providers for the use
 * cases, calls the injected constructor, and then runs the members injector on the new object
 * before returning it. create is a static shortcut to the constructor, and the providers are held
 * for as long as the factory lives.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.domain.register.interactor.CheckPhoneUsecase;
import com.selmetix.domain.register.interactor.GetCodeUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPhonePresenter_Factory implements Factory<InputPhonePresenter> {
  private final MembersInjector<InputPhonePresenter> membersInjector;
  private final Provider<GetCodeUsecase> usecaseProvider;
  private final Provider<CheckPhoneUsecase> checkPhoneUsecaseProvider;

  public InputPhonePresenter_Factory(
      MembersInjector<InputPhonePresenter> membersInjector,
      Provider<GetCodeUsecase> usecaseProvider,
      Provider<CheckPhoneUsecase> checkPhoneUsecaseProvider) {
    // Each assert rejects a null argument, but only when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert usecaseProvider != null;
    this.usecaseProvider = usecaseProvider;
    assert checkPhoneUsecaseProvider != null;
    this.checkPhoneUsecaseProvider = checkPhoneUsecaseProvider;
  }

  @Override
  public InputPhonePresenter get() {
    // Provider order matches the constructor's parameters: GetCodeUsecase first, then
    // CheckPhoneUsecase.
    InputPhonePresenter instance =
        new InputPhonePresenter(usecaseProvider.get(), checkPhoneUsecaseProvider.get());
    // Members injection runs only after the constructor has returned, so injected fields are set
    // after the use cases are stored.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InputPhonePresenter> create(
      MembersInjector<InputPhonePresenter> membersInjector,
      Provider<GetCodeUsecase> usecaseProvider,
      Provider<CheckPhoneUsecase> checkPhoneUsecaseProvider) {
    return new InputPhonePresenter_Factory(
        membersInjector, usecaseProvider, checkPhoneUsecaseProvider);
  }
}
