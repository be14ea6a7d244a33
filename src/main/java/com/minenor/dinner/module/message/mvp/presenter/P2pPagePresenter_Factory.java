/*
 * Builds P2pPagePresenter objects for Dagger: the constructor stores one MembersInjector and
 * nineteen Providers, and each get() call pulls one value from every provider, passes them in
 * order to the presenter constructor, then runs member injection on the new object. create is a
 * static shortcut that only forwards to the constructor. Between get() calls the factory holds
 * nothing but these providers, so whether two presenters share use-case objects depends on how
 * each provider is scoped.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.minenor.dinner.module.message.usecase.ChatFeeUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlCancelDateUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManCancelDateUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.SendGiftsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2pPagePresenter_Factory implements Factory<P2pPagePresenter> {
  /**
   * Applied in get() after construction to fill the presenter's injectable fields and methods,
   * which the constructor arguments alone do not cover.
   */
  private final MembersInjector<P2pPagePresenter> membersInjector;

  /**
   * Each Provider below supplies exactly one presenter constructor argument, and the fields are
   * listed in the same order those arguments are passed in get().
   */
  private final Provider<SendGiftsUseCase> sendGiftsUseCaseProvider;

  private final Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

  private final Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider;

  private final Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider;

  private final Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider;

  private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

  private final Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;

  private final Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;

  private final Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;

  private final Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;

  private final Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;

  private final Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;

  private final Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;

  private final Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;

  private final Provider<ManAgreeUseCase> manAgreeUseCaseProvider;

  private final Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

  private final Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

  private final Provider<PermissionUsecase> permissionUsecaseProvider;

  private final Provider<ChatFeeUseCase> chatFeeUseCaseProvider;

  /**
   * Takes every dependency as a Provider, not as a ready object, so nothing is created until get()
   * is called and each call can fetch values again.
   */
  public P2pPagePresenter_Factory(
      MembersInjector<P2pPagePresenter> membersInjector, 
      Provider<SendGiftsUseCase> sendGiftsUseCaseProvider, 
      Provider<GetGiftsUseCase> getGiftsUseCaseProvider, 
      Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider, 
      Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider, 
      Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider, 
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, 
      Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider, 
      Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider, 
      Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider, 
      Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider, 
      Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider, 
      Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider, 
      Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider, 
      Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider, 
      Provider<ManAgreeUseCase> manAgreeUseCaseProvider, 
      Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider, 
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider, 
      Provider<PermissionUsecase> permissionUsecaseProvider, 
      Provider<ChatFeeUseCase> chatFeeUseCaseProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and surfaces later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sendGiftsUseCaseProvider != null;
    this.sendGiftsUseCaseProvider = sendGiftsUseCaseProvider;
    assert getGiftsUseCaseProvider != null;
    this.getGiftsUseCaseProvider = getGiftsUseCaseProvider;
    assert girlInviteAgainUseCaseProvider != null;
    this.girlInviteAgainUseCaseProvider = girlInviteAgainUseCaseProvider;
    assert manCancelDateUseCaseProvider != null;
    this.manCancelDateUseCaseProvider = manCancelDateUseCaseProvider;
    assert girlCancelDateUseCaseProvider != null;
    this.girlCancelDateUseCaseProvider = girlCancelDateUseCaseProvider;
    assert getLoginUserUsecaseProvider != null;
    this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    assert manInviteAgainUseCaseProvider != null;
    this.manInviteAgainUseCaseProvider = manInviteAgainUseCaseProvider;
    assert girlDeAgreeInviteUseCaseProvider != null;
    this.girlDeAgreeInviteUseCaseProvider = girlDeAgreeInviteUseCaseProvider;
    assert girlDeAgreeUseCaseProvider != null;
    this.girlDeAgreeUseCaseProvider = girlDeAgreeUseCaseProvider;
    assert manDeAgreeInviteUseCaseProvider != null;
    this.manDeAgreeInviteUseCaseProvider = manDeAgreeInviteUseCaseProvider;
    assert manDeAgreeUseCaseProvider != null;
    this.manDeAgreeUseCaseProvider = manDeAgreeUseCaseProvider;
    assert girlInviteAgreeUseCaseProvider != null;
    this.girlInviteAgreeUseCaseProvider = girlInviteAgreeUseCaseProvider;
    assert manInviteAgreeUseCaseProvider != null;
    this.manInviteAgreeUseCaseProvider = manInviteAgreeUseCaseProvider;
    assert girlAgreeUseCaseProvider != null;
    this.girlAgreeUseCaseProvider = girlAgreeUseCaseProvider;
    assert manAgreeUseCaseProvider != null;
    this.manAgreeUseCaseProvider = manAgreeUseCaseProvider;
    assert checkPhoneStatusUsecaseProvider != null;
    this.checkPhoneStatusUsecaseProvider = checkPhoneStatusUsecaseProvider;
    assert lookPhoneUsecaseProvider != null;
    this.lookPhoneUsecaseProvider = lookPhoneUsecaseProvider;
    assert permissionUsecaseProvider != null;
    this.permissionUsecaseProvider = permissionUsecaseProvider;
    assert chatFeeUseCaseProvider != null;
    this.chatFeeUseCaseProvider = chatFeeUseCaseProvider;
  }

  /**
   * Each call makes a new presenter; the factory never caches the instance it returns.
   */
  @Override
  public P2pPagePresenter get() {  
    // Java evaluates the arguments left to right, so the providers are queried in the listed
    // order, each exactly once per get() call.
    P2pPagePresenter instance = new P2pPagePresenter(
        sendGiftsUseCaseProvider.get(), 
        getGiftsUseCaseProvider.get(), 
        girlInviteAgainUseCaseProvider.get(), 
        manCancelDateUseCaseProvider.get(), 
        girlCancelDateUseCaseProvider.get(), 
        getLoginUserUsecaseProvider.get(), 
        manInviteAgainUseCaseProvider.get(), 
        girlDeAgreeInviteUseCaseProvider.get(), 
        girlDeAgreeUseCaseProvider.get(), 
        manDeAgreeInviteUseCaseProvider.get(), 
        manDeAgreeUseCaseProvider.get(), 
        girlInviteAgreeUseCaseProvider.get(), 
        manInviteAgreeUseCaseProvider.get(), 
        girlAgreeUseCaseProvider.get(), 
        manAgreeUseCaseProvider.get(), 
        checkPhoneStatusUsecaseProvider.get(), 
        lookPhoneUsecaseProvider.get(), 
        permissionUsecaseProvider.get(), 
        chatFeeUseCaseProvider.get());
    // Member injection comes after the constructor returns, so fields filled here still hold
    // default values while the presenter constructor is running.
    membersInjector.injectMembers(instance);
    // The instance is returned only after both construction and member injection are complete.
    return instance;
  }

  /**
   * Static entry point that does no work of its own; the same null assertions apply through the
   * constructor it calls.
   */
  public static Factory<P2pPagePresenter> create(
      MembersInjector<P2pPagePresenter> membersInjector, 
      Provider<SendGiftsUseCase> sendGiftsUseCaseProvider, 
      Provider<GetGiftsUseCase> getGiftsUseCaseProvider, 
      Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider, 
      Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider, 
      Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider, 
      Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, 
      Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider, 
      Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider, 
      Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider, 
      Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider, 
      Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider, 
      Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider, 
      Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider, 
      Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider, 
      Provider<ManAgreeUseCase> manAgreeUseCaseProvider, 
      Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider, 
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider, 
      Provider<PermissionUsecase> permissionUsecaseProvider, 
      Provider<ChatFeeUseCase> chatFeeUseCaseProvider) {  
    return new P2pPagePresenter_Factory(
        membersInjector, 
        sendGiftsUseCaseProvider, 
        getGiftsUseCaseProvider, 
        girlInviteAgainUseCaseProvider, 
        manCancelDateUseCaseProvider, 
        girlCancelDateUseCaseProvider, 
        getLoginUserUsecaseProvider, 
        manInviteAgainUseCaseProvider, 
        girlDeAgreeInviteUseCaseProvider, 
        girlDeAgreeUseCaseProvider, 
        manDeAgreeInviteUseCaseProvider, 
        manDeAgreeUseCaseProvider, 
        girlInviteAgreeUseCaseProvider, 
        manInviteAgreeUseCaseProvider, 
        girlAgreeUseCaseProvider, 
        manAgreeUseCaseProvider, 
        checkPhoneStatusUsecaseProvider, 
        lookPhoneUsecaseProvider, 
        permissionUsecaseProvider, 
        chatFeeUseCaseProvider);
  }
}
