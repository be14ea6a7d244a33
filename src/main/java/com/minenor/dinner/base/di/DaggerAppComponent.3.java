package com.minenor.dinner.base.di;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UploadFileUsecase_Factory;
import com.selmetix.domain.base.interactor.DelLoginUserUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase_Factory;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase_Factory;
import com.minenor.dinner.module.message.MessageListNewFragment;
import com.minenor.dinner.module.message.MessageNewFragment;
import com.minenor.dinner.module.message.MessageNotifyChildSecFragment;
import com.minenor.dinner.module.message.di.component.GetPushMessageComponent;
import com.minenor.dinner.module.message.di.component.MessagePageComponent;
import com.minenor.dinner.module.message.di.component.P2pMessageComponent;
import com.minenor.dinner.module.message.di.module.GetPushMessageModule;
import com.minenor.dinner.module.message.di.module.MessagePageModule;
import com.minenor.dinner.module.message.di.module.P2pMessageModule;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildSecPresenter;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildSecPresenter_Factory;
import com.minenor.dinner.module.message.mvp.presenter.MessagePagePresenter;
import com.minenor.dinner.module.message.mvp.presenter.MessagePagePresenter_Factory;
import com.minenor.dinner.module.message.mvp.presenter.P2pPagePresenter;
import com.minenor.dinner.module.message.mvp.presenter.P2pPagePresenter_Factory;
import com.minenor.dinner.module.message.usecase.ChatFeeUseCase;
import com.minenor.dinner.module.message.usecase.ChatFeeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetDinnerMessageListUseCase;
import com.minenor.dinner.module.message.usecase.GetDinnerMessageListUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetMessageSecUseCase;
import com.minenor.dinner.module.message.usecase.GetMessageSecUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetPostTypeUseCase;
import com.minenor.dinner.module.message.usecase.GetPostTypeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlCancelDateUseCase;
import com.minenor.dinner.module.message.usecase.GirlCancelDateUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgainUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManCancelDateUseCase;
import com.minenor.dinner.module.message.usecase.ManCancelDateUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.SendGiftsUseCase;
import com.minenor.dinner.module.message.usecase.SendGiftsUseCase_Factory;
import com.minenor.dinner.module.mine.FeedBackFragment;
import com.minenor.dinner.module.mine.di.component.FeedBackComponent;
import com.minenor.dinner.module.mine.di.component.SettingComponent;
import com.minenor.dinner.module.mine.di.module.FeedBackModule;
import com.minenor.dinner.module.mine.mvp.presenter.FeedBackPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.FeedBackPresenter_Factory;
import com.minenor.dinner.module.mine.usecase.BindWxUseCase;
import com.minenor.dinner.module.mine.usecase.FeedBackUseCase;
import com.minenor.dinner.module.mine.usecase.FeedBackUseCase_Factory;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the app-wide providers that every message, feedback and settings subcomponent reads. Each
 * inner component copies the outer provider references when it is constructed, so both
 * provideRetrofitProvider and provideUsecaseProvider must already be assigned before any inner
 * component is created. Otherwise the factories capture null and fail only later, when a presenter
 * is first requested.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every use-case factory in the inner components is built from this one provider, so all network
   * use cases share whatever Retrofit it supplies.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * This is passed straight into each presenter factory next to the component-local use cases. The
   * presenters get it from the outer component and never build their own.
   */
  private Provider<GetLoginUserUsecase> provideUsecaseProvider;

  /**
   * Wires the push-message detail screen. The presenter depends on one local use case plus the
   * shared login-user provider.
   */
  private final class GetPushMessageComponentImpl implements GetPushMessageComponent {
    private final GetPushMessageModule getPushMessageModule;

    private Provider<GetMessageSecUseCase> getMessageSecUseCaseProvider;

    private Provider<MessageNotifyChildSecPresenter> messageNotifyChildSecPresenterProvider;

    /**
     * A null module is rejected at construction, before initialize runs, so a half-built component
     * never exists.
     */
    private GetPushMessageComponentImpl(GetPushMessageModule getPushMessageModuleParam) {
      if (getPushMessageModuleParam == null) {
        throw new NullPointerException();
      }
      this.getPushMessageModule = getPushMessageModuleParam;
      initialize();
    }

    /**
     * The use-case provider must be assigned before the presenter factory, because create()
     * receives the provider reference itself. Reversing the two assignments would hand the
     * presenter factory a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // This provider is not cached, so each presenter built gets a fresh GetMessageSecUseCase
      // instance.
      this.getMessageSecUseCaseProvider =
          GetMessageSecUseCase_Factory.create(
              MembersInjectors.<GetMessageSecUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.messageNotifyChildSecPresenterProvider =
          MessageNotifyChildSecPresenter_Factory.create(
              MembersInjectors.<MessageNotifyChildSecPresenter>noOp(),
              getMessageSecUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * The injector used here is a no-op, so the fragment's fields are left untouched. Screens must
     * call presenter() to get their presenter.
     */
    @Override
    public void inject(MessageNotifyChildSecFragment fragment) {
      MembersInjectors.<MessageNotifyChildSecFragment>noOp().injectMembers(fragment);
    }

    /**
     * Each call returns a newly built presenter, because the provider is an unscoped factory.
     * Callers that need a single instance must keep the one they got.
     */
    @Override
    public MessageNotifyChildSecPresenter presenter() {
      return messageNotifyChildSecPresenterProvider.get();
    }
  }

  /**
   * Wires the message-list screen. Nineteen use cases feed one presenter, and each has its own
   * unscoped provider.
   */
  private final class MessagePageComponentImpl implements MessagePageComponent {
    private final MessagePageModule messagePageModule;

    private Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider;

    private Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider;

    private Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider;

    private Provider<ChatFeeUseCase> chatFeeUseCaseProvider;

    private Provider<PermissionUsecase> permissionUsecaseProvider;

    private Provider<GetPostTypeUseCase> getPostTypeUseCaseProvider;

    private Provider<GetDinnerMessageListUseCase> getDinnerMessageListUseCaseProvider;

    private Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;

    private Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;

    private Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;

    private Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;

    private Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;

    private Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;

    private Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;

    private Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;

    private Provider<ManAgreeUseCase> manAgreeUseCaseProvider;

    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    private Provider<MessagePagePresenter> messagePagePresenterProvider;

    /**
     * Rejects a null module before any provider is assigned.
     */
    private MessagePageComponentImpl(MessagePageModule messagePageModuleParam) {
      if (messagePageModuleParam == null) {
        throw new NullPointerException();
      }
      this.messagePageModule = messagePageModuleParam;
      initialize();
    }

    /**
     * All use-case providers are assigned first, and the presenter factory is created last. The
     * factory holds the provider references passed in, so any provider still null at that point
     * stays null inside the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.girlInviteAgainUseCaseProvider =
          GirlInviteAgainUseCase_Factory.create(
              MembersInjectors.<GirlInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manCancelDateUseCaseProvider =
          ManCancelDateUseCase_Factory.create(
              MembersInjectors.<ManCancelDateUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlCancelDateUseCaseProvider =
          GirlCancelDateUseCase_Factory.create(
              MembersInjectors.<GirlCancelDateUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.chatFeeUseCaseProvider =
          ChatFeeUseCase_Factory.create(
              MembersInjectors.<ChatFeeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // PermissionUsecase comes from a different package than the message use cases but is built
      // the same way, from the shared Retrofit provider.
      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getPostTypeUseCaseProvider =
          GetPostTypeUseCase_Factory.create(
              MembersInjectors.<GetPostTypeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getDinnerMessageListUseCaseProvider =
          GetDinnerMessageListUseCase_Factory.create(
              MembersInjectors.<GetDinnerMessageListUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgainUseCaseProvider =
          ManInviteAgainUseCase_Factory.create(
              MembersInjectors.<ManInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeInviteUseCaseProvider =
          GirlDeAgreeInviteUseCase_Factory.create(
              MembersInjectors.<GirlDeAgreeInviteUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeUseCaseProvider =
          GirlDeAgreeUseCase_Factory.create(
              MembersInjectors.<GirlDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeInviteUseCaseProvider =
          ManDeAgreeInviteUseCase_Factory.create(
              MembersInjectors.<ManDeAgreeInviteUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeUseCaseProvider =
          ManDeAgreeUseCase_Factory.create(
              MembersInjectors.<ManDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlInviteAgreeUseCaseProvider =
          GirlInviteAgreeUseCase_Factory.create(
              MembersInjectors.<GirlInviteAgreeUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgreeUseCaseProvider =
          ManInviteAgreeUseCase_Factory.create(
              MembersInjectors.<ManInviteAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlAgreeUseCaseProvider =
          GirlAgreeUseCase_Factory.create(
              MembersInjectors.<GirlAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manAgreeUseCaseProvider =
          ManAgreeUseCase_Factory.create(
              MembersInjectors.<ManAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.checkPhoneStatusUsecaseProvider =
          CheckPhoneStatusUsecase_Factory.create(
              MembersInjectors.<CheckPhoneStatusUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.lookPhoneUsecaseProvider =
          LookPhoneUsecase_Factory.create(
              MembersInjectors.<LookPhoneUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Arguments are positional and must follow the factory's parameter order. The login-user
      // provider sits eighth, between the message-list use case and the man-invite-again use case;
      // moving it changes which slot receives it.
      this.messagePagePresenterProvider =
          MessagePagePresenter_Factory.create(
              MembersInjectors.<MessagePagePresenter>noOp(),
              girlInviteAgainUseCaseProvider,
              manCancelDateUseCaseProvider,
              girlCancelDateUseCaseProvider,
              chatFeeUseCaseProvider,
              permissionUsecaseProvider,
              getPostTypeUseCaseProvider,
              getDinnerMessageListUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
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

    /**
     * The injector is a no-op, so the fragment is not populated here. presenter() is the only way
     * to obtain the presenter.
     */
    @Override
    public void inject(MessageListNewFragment fragment) {
      MembersInjectors.<MessageListNewFragment>noOp().injectMembers(fragment);
    }

    /**
     * A new MessagePagePresenter, with new use cases behind it, is returned on every call.
     */
    @Override
    public MessagePagePresenter presenter() {
      return messagePagePresenterProvider.get();
    }
  }

  /**
   * Wires the one-to-one chat screen. Many of its use-case types are the same as in the
   * message-list component, but the providers are separate, so the two screens never share
   * instances.
   */
  private final class P2pMessageComponentImpl implements P2pMessageComponent {
    private final P2pMessageModule p2pMessageModule;

    private Provider<SendGiftsUseCase> sendGiftsUseCaseProvider;

    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

    private Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider;

    private Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider;

    private Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider;

    private Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;

    private Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;

    private Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;

    private Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;

    private Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;

    private Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;

    private Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;

    private Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;

    private Provider<ManAgreeUseCase> manAgreeUseCaseProvider;

    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    private Provider<PermissionUsecase> permissionUsecaseProvider;

    private Provider<ChatFeeUseCase> chatFeeUseCaseProvider;

    private Provider<P2pPagePresenter> p2pPagePresenterProvider;

    /**
     * Rejects a null module before initialize runs.
     */
    private P2pMessageComponentImpl(P2pMessageModule p2pMessageModuleParam) {
      if (p2pMessageModuleParam == null) {
        throw new NullPointerException();
      }
      this.p2pMessageModule = p2pMessageModuleParam;
      initialize();
    }

    /**
     * Same ordering rule as the other components: every provider the presenter factory takes must
     * be assigned above it. Permission and chat-fee providers are built last here, and that still
     * precedes the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.sendGiftsUseCaseProvider =
          SendGiftsUseCase_Factory.create(
              MembersInjectors.<SendGiftsUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlInviteAgainUseCaseProvider =
          GirlInviteAgainUseCase_Factory.create(
              MembersInjectors.<GirlInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manCancelDateUseCaseProvider =
          ManCancelDateUseCase_Factory.create(
              MembersInjectors.<ManCancelDateUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlCancelDateUseCaseProvider =
          GirlCancelDateUseCase_Factory.create(
              MembersInjectors.<GirlCancelDateUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgainUseCaseProvider =
          ManInviteAgainUseCase_Factory.create(
              MembersInjectors.<ManInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeInviteUseCaseProvider =
          GirlDeAgreeInviteUseCase_Factory.create(
              MembersInjectors.<GirlDeAgreeInviteUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeUseCaseProvider =
          GirlDeAgreeUseCase_Factory.create(
              MembersInjectors.<GirlDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeInviteUseCaseProvider =
          ManDeAgreeInviteUseCase_Factory.create(
              MembersInjectors.<ManDeAgreeInviteUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeUseCaseProvider =
          ManDeAgreeUseCase_Factory.create(
              MembersInjectors.<ManDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlInviteAgreeUseCaseProvider =
          GirlInviteAgreeUseCase_Factory.create(
              MembersInjectors.<GirlInviteAgreeUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgreeUseCaseProvider =
          ManInviteAgreeUseCase_Factory.create(
              MembersInjectors.<ManInviteAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlAgreeUseCaseProvider =
          GirlAgreeUseCase_Factory.create(
              MembersInjectors.<GirlAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manAgreeUseCaseProvider =
          ManAgreeUseCase_Factory.create(
              MembersInjectors.<ManAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.checkPhoneStatusUsecaseProvider =
          CheckPhoneStatusUsecase_Factory.create(
              MembersInjectors.<CheckPhoneStatusUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);

      this.lookPhoneUsecaseProvider =
          LookPhoneUsecase_Factory.create(
              MembersInjectors.<LookPhoneUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.chatFeeUseCaseProvider =
          ChatFeeUseCase_Factory.create(
              MembersInjectors.<ChatFeeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Parameter order differs from the message-list presenter. The two gift use cases come
      // first, the login-user provider is sixth, and permission and chat-fee come last. The list
      // must match this factory's signature and not the other one.
      this.p2pPagePresenterProvider =
          P2pPagePresenter_Factory.create(
              MembersInjectors.<P2pPagePresenter>noOp(),
              sendGiftsUseCaseProvider,
              getGiftsUseCaseProvider,
              girlInviteAgainUseCaseProvider,
              manCancelDateUseCaseProvider,
              girlCancelDateUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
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

    /**
     * The injector is a no-op, so the fragment receives nothing here.
     */
    @Override
    public void inject(MessageNewFragment fragment) {
      MembersInjectors.<MessageNewFragment>noOp().injectMembers(fragment);
    }

    /**
     * Each call builds a new P2pPagePresenter.
     */
    @Override
    public P2pPagePresenter presenter() {
      return p2pPagePresenterProvider.get();
    }
  }

  /**
   * Wires the feedback screen: an upload use case, a feedback use case and the shared login-user
   * provider.
   */
  private final class FeedBackComponentImpl implements FeedBackComponent {
    private final FeedBackModule feedBackModule;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<FeedBackUseCase> feedBackUseCaseProvider;

    private Provider<FeedBackPresenter> feedBackPresenterProvider;

    /**
     * Rejects a null module before initialize runs.
     */
    private FeedBackComponentImpl(FeedBackModule feedBackModuleParam) {
      if (feedBackModuleParam == null) {
        throw new NullPointerException();
      }
      this.feedBackModule = feedBackModuleParam;
      initialize();
    }

    /**
     * Both use-case providers must be assigned before the presenter factory that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.feedBackUseCaseProvider =
          FeedBackUseCase_Factory.create(
              MembersInjectors.<FeedBackUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Order is upload, then feedback, then login user, matching the factory's parameters.
      this.feedBackPresenterProvider =
          FeedBackPresenter_Factory.create(
              MembersInjectors.<FeedBackPresenter>noOp(),
              uploadFileUsecaseProvider,
              feedBackUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * The injector is a no-op, so the fragment is left as is.
     */
    @Override
    public void inject(FeedBackFragment fragment) {
      MembersInjectors.<FeedBackFragment>noOp().injectMembers(fragment);
    }

    /**
     * Each call returns a new FeedBackPresenter.
     */
    @Override
    public FeedBackPresenter presenter() {
      return feedBackPresenterProvider.get();
    }
  }

  private final class SettingComponentImpl implements SettingComponent {
    private Provider<BindWxUseCase> bindWxUseCaseProvider;

    private Provider<DelLoginUserUsecase> delLoginUserUsecaseProvider;
  }
}
