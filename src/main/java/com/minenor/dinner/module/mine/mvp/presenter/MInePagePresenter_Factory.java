/*
 * Builds a MInePagePresenter for dependency injection. The factory holds one provider per
 * constructor argument plus a members injector. Each get() call pulls a use case from every
 * provider, passes them to the presenter's constructor in a fixed order, then runs member
 * injection on the new object. The static create method wires the providers in, and the
 * constructor only stores them.
 */
package com.minenor.dinner.module.mine.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.minenor.dinner.module.mine.usecase.MineUseCase;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MInePagePresenter_Factory implements Factory<MInePagePresenter> {
  private final MembersInjector<MInePagePresenter> membersInjector;

  private final Provider<ModifyUseCase> modifyUseCaseProvider;

  private final Provider<GetRedPkgUsecase> mGetRedPkgUsecaseProvider;

  private final Provider<MineUseCase> mineUseCaseProvider;

  private final Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  public MInePagePresenter_Factory(
      MembersInjector<MInePagePresenter> membersInjector,
      Provider<ModifyUseCase> modifyUseCaseProvider,
      Provider<GetRedPkgUsecase> mGetRedPkgUsecaseProvider,
      Provider<MineUseCase> mineUseCaseProvider,
      Provider<SaveVideoUseCase> saveVideoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    // These assert checks run only when the JVM has assertions enabled. Without them a null
    // provider is stored as is and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modifyUseCaseProvider != null;
    this.modifyUseCaseProvider = modifyUseCaseProvider;
    assert mGetRedPkgUsecaseProvider != null;
    this.mGetRedPkgUsecaseProvider = mGetRedPkgUsecaseProvider;
    assert mineUseCaseProvider != null;
    this.mineUseCaseProvider = mineUseCaseProvider;
    assert saveVideoUseCaseProvider != null;
    this.saveVideoUseCaseProvider = saveVideoUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
  }

  @Override
  public MInePagePresenter get() {
    // The argument order must match MInePagePresenter's constructor: modify, red package, mine,
    // save video, then the login user use case. Each get() builds a new presenter from whatever
    // each provider returns.
    MInePagePresenter instance =
        new MInePagePresenter(
            modifyUseCaseProvider.get(),
            mGetRedPkgUsecaseProvider.get(),
            mineUseCaseProvider.get(),
            saveVideoUseCaseProvider.get(),
            getLoginUserUsecaseProvider.get());
    // Member injection runs after construction, so fields it sets are not yet available while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MInePagePresenter> create(
      MembersInjector<MInePagePresenter> membersInjector,
      Provider<ModifyUseCase> modifyUseCaseProvider,
      Provider<GetRedPkgUsecase> mGetRedPkgUsecaseProvider,
      Provider<MineUseCase> mineUseCaseProvider,
      Provider<SaveVideoUseCase> saveVideoUseCaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
    return new MInePagePresenter_Factory(
        membersInjector,
        modifyUseCaseProvider,
        mGetRedPkgUsecaseProvider,
        mineUseCaseProvider,
        saveVideoUseCaseProvider,
        getLoginUserUsecaseProvider);
  }
}
