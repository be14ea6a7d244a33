/*
 * Builds MessagePagePresenter objects for Dagger. The factory holds one Provider per constructor
 * dependency plus a MembersInjector. Each get() call pulls a value from every provider, passes
 * them to the presenter's constructor, then runs members injection on the new object. Its only
 * state is the final references fixed at construction, so one factory can serve any number of
 * get() calls. The static create method only forwards to the constructor. Whether returned
 * presenters share use case objects depends entirely on how the supplied providers are scoped.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.minenor.dinner.module.message.usecase.ChatFeeUseCase;
import com.minenor.dinner.module.message.usecase.GetDinnerMessageListUseCase;
import com.minenor.dinner.module.message.usecase.GetPostTypeUseCase;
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

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can be handed anywhere a
 * Provider<MessagePagePresenter> is expected.
 */
public final class MessagePagePresenter_Factory implements Factory<MessagePagePresenter> {
  /**
   * Applied only after the presenter is constructed in get(). Anything it fills is therefore not
   * yet available while the presenter's constructor runs.
   */
  private final MembersInjector<MessagePagePresenter> membersInjector;

  /**
   * Providers are stored rather than resolved values, so each get() asks every provider again
   * instead of reusing an object from an earlier call.
   */
  private final Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider;

  private final Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider;

  private final Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider;

  private final Provider<ChatFeeUseCase> chatFeeUseCaseProvider;

  /**
   * PermissionUsecase and GetLoginUserUsecase come from the base domain package, and
   * CheckPhoneStatusUsecase and LookPhoneUsecase from the hunt domain package. The other providers
   * supply the message module's own use cases.
   */
  private final Provider<PermissionUsecase> permissionUsecaseProvider;

  private final Provider<GetPostTypeUseCase> getPostTypeUseCaseProvider;

  private final Provider<GetDinnerMessageListUseCase> getDinnerMessageListUseCaseProvider;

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

  /**
   * Takes the injector plus nineteen providers and keeps them unchanged. Only get() has to follow
   * the order of the presenter's constructor parameters.
   */
  public MessagePagePresenter_Factory(
      MembersInjector<MessagePagePresenter> membersInjector,
      Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider,
      Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider,
      Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider,
      Provider<ChatFeeUseCase> chatFeeUseCaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider,
      Provider<GetPostTypeUseCase> getPostTypeUseCaseProvider,
      Provider<GetDinnerMessageListUseCase> getDinnerMessageListUseCaseProvider,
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
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored silently and surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert girlInviteAgainUseCaseProvider != null;
    this.girlInviteAgainUseCaseProvider = girlInviteAgainUseCaseProvider;
    assert manCancelDateUseCaseProvider != null;
    this.manCancelDateUseCaseProvider = manCancelDateUseCaseProvider;
    assert girlCancelDateUseCaseProvider != null;
    this.girlCancelDateUseCaseProvider = girlCancelDateUseCaseProvider;
    assert chatFeeUseCaseProvider != null;
    this.chatFeeUseCaseProvider = chatFeeUseCaseProvider;
    assert permissionUsecaseProvider != null;
    this.permissionUsecaseProvider = permissionUsecaseProvider;
    assert getPostTypeUseCaseProvider != null;
    this.getPostTypeUseCaseProvider = getPostTypeUseCaseProvider;
    assert getDinnerMessageListUseCaseProvider != null;
    this.getDinnerMessageListUseCaseProvider = getDinnerMessageListUseCaseProvider;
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
  }

  /**
   * Returns a distinct presenter on every call because no instance is cached here, so any reuse of
   * one presenter has to happen outside this method.
   */
  @Override
  public MessagePagePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this listed order.
    // If one throws, the earlier ones have already been called, and no presenter is built or
    // injected.
    MessagePagePresenter instance =
        new MessagePagePresenter(
            girlInviteAgainUseCaseProvider.get(),
            manCancelDateUseCaseProvider.get(),
            girlCancelDateUseCaseProvider.get(),
            chatFeeUseCaseProvider.get(),
            permissionUsecaseProvider.get(),
            getPostTypeUseCaseProvider.get(),
            getDinnerMessageListUseCaseProvider.get(),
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
            lookPhoneUsecaseProvider.get());
    // Members injection needs an existing instance, so it follows construction. The presenter is
    // returned only after it; if injectMembers throws, the exception propagates and nothing is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Gives callers the Factory interface type rather than the concrete class. Each call yields an
   * independent factory, with no caching.
   */
  public static Factory<MessagePagePresenter> create(
      MembersInjector<MessagePagePresenter> membersInjector,
      Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider,
      Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider,
      Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider,
      Provider<ChatFeeUseCase> chatFeeUseCaseProvider,
      Provider<PermissionUsecase> permissionUsecaseProvider,
      Provider<GetPostTypeUseCase> getPostTypeUseCaseProvider,
      Provider<GetDinnerMessageListUseCase> getDinnerMessageListUseCaseProvider,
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
      Provider<LookPhoneUsecase> lookPhoneUsecaseProvider) {
    // Forwards every argument unchanged, so the constructor's null assertions apply here too,
    // under the same enabled-assertions condition.
    return new MessagePagePresenter_Factory(
        membersInjector,
        girlInviteAgainUseCaseProvider,
        manCancelDateUseCaseProvider,
        girlCancelDateUseCaseProvider,
        chatFeeUseCaseProvider,
        permissionUsecaseProvider,
        getPostTypeUseCaseProvider,
        getDinnerMessageListUseCaseProvider,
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
        lookPhoneUsecaseProvider);
  }
}
