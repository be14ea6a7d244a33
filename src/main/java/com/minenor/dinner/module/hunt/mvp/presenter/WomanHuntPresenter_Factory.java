/*
 * Builds WomanHuntPresenter objects for injection. The constructor stores a MembersInjector and
 * eleven usecase providers. get() draws one value from each provider in the presenter
 * constructor's parameter order, constructs the presenter, and then runs member injection on it.
 * The static create() wraps the constructor. The stored references never change after
 * construction, so the factory can serve repeated get() calls.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.CheckAvatarStatusUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.EndOrderUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.ManHuntPageUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Exposes the presenter through dagger's Factory interface, so the graph obtains it with a single
 * get() call.
 */
public final class WomanHuntPresenter_Factory implements Factory<WomanHuntPresenter> {
  /**
   * Applied to every instance after construction; it is never handed to the presenter's
   * constructor.
   */
  private final MembersInjector<WomanHuntPresenter> membersInjector;

  /**
   * Provider fields are read only in get(), once each per presenter built.
   * saveVideoUseCaseProvider is the only one whose type comes from outside the domain interactor
   * packages.
   */
  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<ManHuntPageUsecase> manHuntPageUsecaseProvider;

  private final Provider<EndOrderUsecase> endOrderUsecaseProvider;

  private final Provider<SignupDateUsecase> signupDateUsecaseProvider;

  private final Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

  private final Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

  private final Provider<GetMsgUsecase> getMsgUsecaseProvider;

  private final Provider<CheckAvatarStatusUsecase> checkAvatarStatusUsecaseProvider;

  private final Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

  private final Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;

  private final Provider<PermissionUsecase> permissionUsecaseProvider;

  /**
   * Uses the same eleven-provider order as create() and get(). Each slot has its own type, so
   * reordering parameters without updating callers is caught by the compiler.
   */
  public WomanHuntPresenter_Factory(
      MembersInjector<WomanHuntPresenter> membersInjector,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<ManHuntPageUsecase> manHuntPageUsecaseProvider,
      Provider<EndOrderUsecase> endOrderUsecaseProvider,
      Provider<SignupDateUsecase> signupDateUsecaseProvider,
      Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider,
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider,
      Provider<GetMsgUsecase> getMsgUsecaseProvider,
      Provider<CheckAvatarStatusUsecase> checkAvatarStatusUsecaseProvider,
      Provider<SaveVideoUseCase> saveVideoUseCaseProvider,
      Provider<TokenLoginUsecase> tokenLoginUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider) {
    // Null checks apply only with assertions enabled. Without them, a null is stored and the
    // failure appears as a NullPointerException when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert manHuntPageUsecaseProvider != null;
    this.manHuntPageUsecaseProvider = manHuntPageUsecaseProvider;
    assert endOrderUsecaseProvider != null;
    this.endOrderUsecaseProvider = endOrderUsecaseProvider;
    assert signupDateUsecaseProvider != null;
    this.signupDateUsecaseProvider = signupDateUsecaseProvider;
    assert checkPhoneStatusUsecaseProvider != null;
    this.checkPhoneStatusUsecaseProvider = checkPhoneStatusUsecaseProvider;
    assert lookPhoneUsecaseProvider != null;
    this.lookPhoneUsecaseProvider = lookPhoneUsecaseProvider;
    assert getMsgUsecaseProvider != null;
    this.getMsgUsecaseProvider = getMsgUsecaseProvider;
    assert checkAvatarStatusUsecaseProvider != null;
    this.checkAvatarStatusUsecaseProvider = checkAvatarStatusUsecaseProvider;
    assert saveVideoUseCaseProvider != null;
    this.saveVideoUseCaseProvider = saveVideoUseCaseProvider;
    assert tokenLoginUsecaseProvider != null;
    this.tokenLoginUsecaseProvider = tokenLoginUsecaseProvider;
    assert permissionUsecaseProvider != null;
    this.permissionUsecaseProvider = permissionUsecaseProvider;
  }

  /**
   * Each call builds a new WomanHuntPresenter. The provider order below must track the
   * constructor, for example getLoginUserUsecaseProvider first and permissionUsecaseProvider last.
   */
  @Override
  public WomanHuntPresenter get() {
    WomanHuntPresenter instance =
        new WomanHuntPresenter(
            getLoginUserUsecaseProvider.get(),
            manHuntPageUsecaseProvider.get(),
            endOrderUsecaseProvider.get(),
            signupDateUsecaseProvider.get(),
            checkPhoneStatusUsecaseProvider.get(),
            lookPhoneUsecaseProvider.get(),
            getMsgUsecaseProvider.get(),
            checkAvatarStatusUsecaseProvider.get(),
            saveVideoUseCaseProvider.get(),
            tokenLoginUsecaseProvider.get(),
            permissionUsecaseProvider.get());
    // Member injection happens last. Anything it sets is unavailable while the constructor runs,
    // but present before the caller receives the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Forwards all twelve arguments unchanged to the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<WomanHuntPresenter> create(
      MembersInjector<WomanHuntPresenter> membersInjector,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<ManHuntPageUsecase> manHuntPageUsecaseProvider,
      Provider<EndOrderUsecase> endOrderUsecaseProvider,
      Provider<SignupDateUsecase> signupDateUsecaseProvider,
      Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider,
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider,
      Provider<GetMsgUsecase> getMsgUsecaseProvider,
      Provider<CheckAvatarStatusUsecase> checkAvatarStatusUsecaseProvider,
      Provider<SaveVideoUseCase> saveVideoUseCaseProvider,
      Provider<TokenLoginUsecase> tokenLoginUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider) {
    return new WomanHuntPresenter_Factory(
        membersInjector,
        getLoginUserUsecaseProvider,
        manHuntPageUsecaseProvider,
        endOrderUsecaseProvider,
        signupDateUsecaseProvider,
        checkPhoneStatusUsecaseProvider,
        lookPhoneUsecaseProvider,
        getMsgUsecaseProvider,
        checkAvatarStatusUsecaseProvider,
        saveVideoUseCaseProvider,
        tokenLoginUsecaseProvider,
        permissionUsecaseProvider);
  }
}
