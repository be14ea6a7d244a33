/*
 * Builds TaProfilePresenter objects for the injection graph. The constructor stores one
 * MembersInjector and twelve usecase Providers. Each get() call takes one value from every
 * provider, passes them to the presenter constructor in a fixed order, and then runs member
 * injection on the new object before returning it. create() is a static shortcut to the same
 * constructor. The stored references never change after construction, so one factory can serve any
 * number of get() calls.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.BlackUsecase;
import com.selmetix.domain.hunt.interactor.ChatFeeUsecase;
import com.selmetix.domain.hunt.interactor.CheckChatStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetUserInfoUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so callers obtain a presenter through get() without handling the
 * twelve usecase types themselves.
 */
public final class TaProfilePresenter_Factory implements Factory<TaProfilePresenter> {
  /**
   * Used in get() after the constructor has run, to fill the presenter's injected members. It is
   * the only dependency that is not passed to the TaProfilePresenter constructor.
   */
  private final MembersInjector<TaProfilePresenter> membersInjector;

  /**
   * Each Provider field is read only inside get(), once per presenter built. Whether a provider
   * hands back a new or a shared usecase is up to that provider.
   */
  private final Provider<GetUserInfoUsecase> getUserInfoUsecaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<FavoriteUsecase> favoriteUsecaseProvider;

  private final Provider<SignupDateUsecase> signupDateUsecaseProvider;

  private final Provider<BlackUsecase> blackUsecaseProvider;

  private final Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

  private final Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

  private final Provider<PermissionUsecase> permissionUsecaseProvider;

  private final Provider<LookPhotoUsecase> lookPhotoUsecaseProvider;

  private final Provider<GetMsgUsecase> getMsgUsecaseProvider;

  private final Provider<CheckChatStatusUsecase> checkChatStatusUsecaseProvider;

  private final Provider<ChatFeeUsecase> chatFeeUsecaseProvider;

  /**
   * The parameter order matches create(). All twelve provider slots have distinct types, so
   * passing two providers in the wrong order fails to compile instead of being stored in the wrong
   * field.
   */
  public TaProfilePresenter_Factory(
      MembersInjector<TaProfilePresenter> membersInjector,
      Provider<GetUserInfoUsecase> getUserInfoUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<FavoriteUsecase> favoriteUsecaseProvider,
      Provider<SignupDateUsecase> signupDateUsecaseProvider,
      Provider<BlackUsecase> blackUsecaseProvider,
      Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider,
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider,
      Provider<LookPhotoUsecase> lookPhotoUsecaseProvider,
      Provider<GetMsgUsecase> getMsgUsecaseProvider,
      Provider<CheckChatStatusUsecase> checkChatStatusUsecaseProvider,
      Provider<ChatFeeUsecase> chatFeeUsecaseProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. With assertions
    // off, a null argument is stored and the failure appears later as a NullPointerException
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getUserInfoUsecaseProvider != null;
    this.getUserInfoUsecaseProvider = getUserInfoUsecaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert favoriteUsecaseProvider != null;
    this.favoriteUsecaseProvider = favoriteUsecaseProvider;
    assert signupDateUsecaseProvider != null;
    this.signupDateUsecaseProvider = signupDateUsecaseProvider;
    assert blackUsecaseProvider != null;
    this.blackUsecaseProvider = blackUsecaseProvider;
    assert checkPhoneStatusUsecaseProvider != null;
    this.checkPhoneStatusUsecaseProvider = checkPhoneStatusUsecaseProvider;
    assert lookPhoneUsecaseProvider != null;
    this.lookPhoneUsecaseProvider = lookPhoneUsecaseProvider;
    assert permissionUsecaseProvider != null;
    this.permissionUsecaseProvider = permissionUsecaseProvider;
    assert lookPhotoUsecaseProvider != null;
    this.lookPhotoUsecaseProvider = lookPhotoUsecaseProvider;
    assert getMsgUsecaseProvider != null;
    this.getMsgUsecaseProvider = getMsgUsecaseProvider;
    assert checkChatStatusUsecaseProvider != null;
    this.checkChatStatusUsecaseProvider = checkChatStatusUsecaseProvider;
    assert chatFeeUsecaseProvider != null;
    this.chatFeeUsecaseProvider = chatFeeUsecaseProvider;
  }

  /**
   * Runs once for each requested presenter. The arguments below are positional and must follow the
   * TaProfilePresenter constructor's parameter list, so keep the two in step when a usecase is
   * added or removed.
   */
  @Override
  public TaProfilePresenter get() {
    TaProfilePresenter instance =
        new TaProfilePresenter(
            getUserInfoUsecaseProvider.get(),
            getLoginUserUsecaseProvider.get(),
            favoriteUsecaseProvider.get(),
            signupDateUsecaseProvider.get(),
            blackUsecaseProvider.get(),
            checkPhoneStatusUsecaseProvider.get(),
            lookPhoneUsecaseProvider.get(),
            permissionUsecaseProvider.get(),
            lookPhotoUsecaseProvider.get(),
            getMsgUsecaseProvider.get(),
            checkChatStatusUsecaseProvider.get(),
            chatFeeUsecaseProvider.get());
    // Member injection comes after construction. Anything it sets is therefore still unset while
    // the presenter's constructor runs, but it is in place before the caller receives the
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Forwards its thirteen arguments unchanged to the constructor. It returns the object typed as
   * the Factory interface, so callers depend only on that interface.
   */
  public static Factory<TaProfilePresenter> create(
      MembersInjector<TaProfilePresenter> membersInjector,
      Provider<GetUserInfoUsecase> getUserInfoUsecaseProvider,
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
      Provider<FavoriteUsecase> favoriteUsecaseProvider,
      Provider<SignupDateUsecase> signupDateUsecaseProvider,
      Provider<BlackUsecase> blackUsecaseProvider,
      Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider,
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider,
      Provider<LookPhotoUsecase> lookPhotoUsecaseProvider,
      Provider<GetMsgUsecase> getMsgUsecaseProvider,
      Provider<CheckChatStatusUsecase> checkChatStatusUsecaseProvider,
      Provider<ChatFeeUsecase> chatFeeUsecaseProvider) {
    return new TaProfilePresenter_Factory(
        membersInjector,
        getUserInfoUsecaseProvider,
        getLoginUserUsecaseProvider,
        favoriteUsecaseProvider,
        signupDateUsecaseProvider,
        blackUsecaseProvider,
        checkPhoneStatusUsecaseProvider,
        lookPhoneUsecaseProvider,
        permissionUsecaseProvider,
        lookPhotoUsecaseProvider,
        getMsgUsecaseProvider,
        checkChatStatusUsecaseProvider,
        chatFeeUsecaseProvider);
  }
}
