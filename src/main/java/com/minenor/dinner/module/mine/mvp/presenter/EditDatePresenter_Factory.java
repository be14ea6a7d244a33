/*
 * Dagger Factory for EditDatePresenter. It holds four use case providers and a MembersInjector.
 * get() builds a new presenter from the providers in constructor order and then runs member
 * injection on it. create is a static shortcut for the constructor, taking the same arguments in
 * the same order.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.mine.usecase.EditDinnerUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDatePresenter_Factory implements Factory<EditDatePresenter> {
  /**
   * Applied to each new EditDatePresenter after construction, to fill injectable members that the
   * constructor does not take.
   */
  private final MembersInjector<EditDatePresenter> membersInjector;

  private final Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

  private final Provider<EditDinnerUseCase> editDinnerUseCaseProvider;

  public EditDatePresenter_Factory(
      MembersInjector<EditDatePresenter> membersInjector,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider,
      Provider<EditDinnerUseCase> editDinnerUseCaseProvider) {
    // Every assert is active only when the JVM runs with assertions enabled. Without them, a null
    // provider is kept here and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getPublicPageInfoUseCaseProvider != null;
    this.getPublicPageInfoUseCaseProvider = getPublicPageInfoUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert getRedPkgUsecaseProvider != null;
    this.getRedPkgUsecaseProvider = getRedPkgUsecaseProvider;
    assert editDinnerUseCaseProvider != null;
    this.editDinnerUseCaseProvider = editDinnerUseCaseProvider;
  }

  @Override
  public EditDatePresenter get() {
    // The providers are read on each get() call, in the constructor's parameter order rather than
    // the field order: page info, login user, red package, edit dinner.
    EditDatePresenter instance = new EditDatePresenter(
        getPublicPageInfoUseCaseProvider.get(), getLoginUserUsecaseProvider.get(), getRedPkgUsecaseProvider.get(), editDinnerUseCaseProvider.get());
    // Member injection works on the new instance, so it runs after the constructor and before the
    // presenter is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EditDatePresenter> create(
      MembersInjector<EditDatePresenter> membersInjector,
      Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider,
      Provider<EditDinnerUseCase> editDinnerUseCaseProvider) {
    return new EditDatePresenter_Factory(membersInjector, getPublicPageInfoUseCaseProvider, getLoginUserUsecaseProvider, getRedPkgUsecaseProvider, editDinnerUseCaseProvider);
  }
}
