package com.minenor.dinner.base.di;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.DynamicDetailFragment;
import com.minenor.dinner.module.dynamic.DynamicDetailVideoFragment;
import com.minenor.dinner.module.dynamic.DynamicNotifycationFragment;
import com.minenor.dinner.module.dynamic.MyDynamicFragment;
import com.minenor.dinner.module.dynamic.di.component.DynamicDetailComponent;
import com.minenor.dinner.module.dynamic.di.component.DynamicDetailVideoComponent;
import com.minenor.dinner.module.dynamic.di.component.DynamicNotifycationComponent;
import com.minenor.dinner.module.dynamic.di.component.MyDynamicComponent;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailModule;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailVideoModule;
import com.minenor.dinner.module.dynamic.di.module.DynamicNotifycationModule;
import com.minenor.dinner.module.dynamic.di.module.MyDynamicModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicDetailPresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicDetailPresenter_Factory;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicNotifycationPresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicNotifycationPresenter_Factory;
import com.minenor.dinner.module.dynamic.mvp.presenter.MyDynamicPresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.MyDynamicPresenter_Factory;
import com.minenor.dinner.module.dynamic.usecase.DeleteCommentUseCase;
import com.minenor.dinner.module.dynamic.usecase.DeleteCommentUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.DeleteDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.DeleteDynamicUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.DeleteNotifycationUseCase;
import com.minenor.dinner.module.dynamic.usecase.DeleteNotifycationUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicDetailUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicDetailUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.GetNotifycationUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetNotifycationUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.MyDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.MyDynamicUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.SendMessageUseCase;
import com.minenor.dinner.module.dynamic.usecase.SendMessageUseCase_Factory;
import com.minenor.dinner.module.message.GiftListFragment;
import com.minenor.dinner.module.message.di.component.GiftListComponent;
import com.minenor.dinner.module.message.di.module.GiftListModule;
import com.minenor.dinner.module.message.mvp.presenter.GiftListPresenter;
import com.minenor.dinner.module.message.mvp.presenter.GiftListPresenter_Factory;
import com.minenor.dinner.module.message.usecase.ConfirmMeetUseCase;
import com.minenor.dinner.module.message.usecase.ConfirmMeetUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetGiftListUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftListUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase_Factory;
import com.minenor.dinner.module.message.usecase.NotMeetUseCase;
import com.minenor.dinner.module.message.usecase.NotMeetUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ToGiftListUseCase;
import com.minenor.dinner.module.message.usecase.ToGiftListUseCase_Factory;
import com.minenor.dinner.module.message.usecase.YesMeetUseCase;
import com.minenor.dinner.module.message.usecase.YesMeetUseCase_Factory;
import com.minenor.dinner.module.mine.GetMoneyFragment;
import com.minenor.dinner.module.mine.MyGiftFragment;
import com.minenor.dinner.module.mine.di.component.GetMoneyComponent;
import com.minenor.dinner.module.mine.di.component.MyGiftComponent;
import com.minenor.dinner.module.mine.di.module.GetMoneyModule;
import com.minenor.dinner.module.mine.di.module.MyGiftModule;
import com.minenor.dinner.module.mine.mvp.presenter.GetMoneyPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.GetMoneyPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.MyGiftPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.MyGiftPresenter_Factory;
import com.minenor.dinner.module.mine.usecase.GetGiftUseCase;
import com.minenor.dinner.module.mine.usecase.GetGiftUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.GetMoneyUsecase;
import com.minenor.dinner.module.mine.usecase.GetMoneyUsecase_Factory;
import com.minenor.dinner.module.mine.usecase.WithdrawalInfoUsecase;
import com.minenor.dinner.module.mine.usecase.WithdrawalInfoUsecase_Factory;
import com.minenor.dinner.module.register.di.component.InputPhoneComponent;
import com.minenor.dinner.module.register.mvp.presenter.InputPhonePresenter;
import com.minenor.dinner.module.register.mvp.view.impl.InputPhoneFragment;
import com.minenor.dinner.widget.SmsCountdownLayout;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for the app graph. It holds the app-wide Retrofit and login-user use case
 * providers. The inner subcomponent classes are non-static, so they read these two fields directly
 * from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each screen's use case factories read this field inside their own initialize(). It has to hold
   * a provider before any inner component is created, or they capture null.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Every presenter factory below takes this provider, so all screens share the same source for
   * the logged-in user.
   */
  private Provider<GetLoginUserUsecase> provideUsecaseProvider;

  private final class DynamicDetailComponentImpl implements DynamicDetailComponent {
    private Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;

    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

    private Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

    private Provider<GetDynamicDetailUseCase> getDynamicDetailUseCaseProvider;

    private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;

    private final DynamicDetailModule dynamicDetailModule;

    private DynamicDetailComponentImpl(DynamicDetailModule dynamicDetailModule) {
      if (dynamicDetailModule == null) {
        throw new NullPointerException();
      }
      this.dynamicDetailModule = dynamicDetailModule;
      initialize();
    }

    /**
     * Order matters here. Each use case provider must be assigned before the presenter factory at
     * the end reads it. Otherwise that factory is handed null and fails only when presenter() is
     * first called.
     */
    private void initialize() {
      this.dynamicGiveGiftUseCaseProvider =
          DynamicGiveGiftUseCase_Factory.create(
              MembersInjectors.<DynamicGiveGiftUseCase>noOp(), provideRetrofitProvider);
      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), provideRetrofitProvider);
      this.deleteCommentUseCaseProvider =
          DeleteCommentUseCase_Factory.create(
              MembersInjectors.<DeleteCommentUseCase>noOp(), provideRetrofitProvider);
      this.sendMessageUseCaseProvider =
          SendMessageUseCase_Factory.create(
              MembersInjectors.<SendMessageUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      this.getDynamicDetailUseCaseProvider =
          GetDynamicDetailUseCase_Factory.create(
              MembersInjectors.<GetDynamicDetailUseCase>noOp(), provideRetrofitProvider);
      // The provider arguments must follow the order of the DynamicDetailPresenter constructor
      // parameters. Swapping two of them with the same type would compile but wire the wrong
      // dependency.
      this.dynamicDetailPresenterProvider =
          DynamicDetailPresenter_Factory.create(
              MembersInjectors.<DynamicDetailPresenter>noOp(),
              dynamicGiveGiftUseCaseProvider,
              getGiftsUseCaseProvider,
              deleteCommentUseCaseProvider,
              sendMessageUseCaseProvider,
              praiseDynamicUseCaseProvider,
              getDynamicDetailUseCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public DynamicDetailPresenter presenter() {
      return dynamicDetailPresenterProvider.get();
    }

    @Override
    public void inject(DynamicDetailFragment dynamicDetailFragment) {
      // The no-op injector leaves the fragment untouched. The fragment has no field injection and
      // must get its presenter through presenter().
      MembersInjectors.<DynamicDetailFragment>noOp().injectMembers(dynamicDetailFragment);
    }
  }

  /**
   * This builds the same presenter type and use case set as the detail component, but with its own
   * provider instances. Presenters from the two screens therefore share nothing except the outer
   * Retrofit and login providers.
   */
  private final class DynamicDetailVideoComponentImpl implements DynamicDetailVideoComponent {
    private Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;

    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

    private Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

    private Provider<GetDynamicDetailUseCase> getDynamicDetailUseCaseProvider;

    private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;

    private final DynamicDetailVideoModule dynamicDetailVideoModule;

    private DynamicDetailVideoComponentImpl(DynamicDetailVideoModule dynamicDetailVideoModule) {
      if (dynamicDetailVideoModule == null) {
        throw new NullPointerException();
      }
      this.dynamicDetailVideoModule = dynamicDetailVideoModule;
      initialize();
    }

    /**
     * As in the detail component, the use case providers must be assigned before the presenter
     * factory that consumes them.
     */
    private void initialize() {
      this.dynamicGiveGiftUseCaseProvider =
          DynamicGiveGiftUseCase_Factory.create(
              MembersInjectors.<DynamicGiveGiftUseCase>noOp(), provideRetrofitProvider);
      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), provideRetrofitProvider);
      this.deleteCommentUseCaseProvider =
          DeleteCommentUseCase_Factory.create(
              MembersInjectors.<DeleteCommentUseCase>noOp(), provideRetrofitProvider);
      this.sendMessageUseCaseProvider =
          SendMessageUseCase_Factory.create(
              MembersInjectors.<SendMessageUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      this.getDynamicDetailUseCaseProvider =
          GetDynamicDetailUseCase_Factory.create(
              MembersInjectors.<GetDynamicDetailUseCase>noOp(), provideRetrofitProvider);
      // The argument order must match the DynamicDetailPresenter constructor exactly, the same as
      // in the detail component.
      this.dynamicDetailPresenterProvider =
          DynamicDetailPresenter_Factory.create(
              MembersInjectors.<DynamicDetailPresenter>noOp(),
              dynamicGiveGiftUseCaseProvider,
              getGiftsUseCaseProvider,
              deleteCommentUseCaseProvider,
              sendMessageUseCaseProvider,
              praiseDynamicUseCaseProvider,
              getDynamicDetailUseCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public DynamicDetailPresenter presenter() {
      return dynamicDetailPresenterProvider.get();
    }

    @Override
    public void inject(DynamicDetailVideoFragment dynamicDetailVideoFragment) {
      MembersInjectors.<DynamicDetailVideoFragment>noOp()
          .injectMembers(dynamicDetailVideoFragment);
    }
  }

  private final class GiftListComponentImpl implements GiftListComponent {
    private Provider<ToGiftListUseCase> toGiftListUseCaseProvider;

    private Provider<YesMeetUseCase> yesMeetUseCaseProvider;

    private Provider<ConfirmMeetUseCase> confirmMeetUseCaseProvider;

    private Provider<NotMeetUseCase> notMeetUseCaseProvider;

    private Provider<GetGiftListUseCase> getGiftListUseCaseProvider;

    private Provider<GiftListPresenter> giftListPresenterProvider;

    private final GiftListModule giftListModule;

    private GiftListComponentImpl(GiftListModule giftListModule) {
      if (giftListModule == null) {
        throw new NullPointerException();
      }
      this.giftListModule = giftListModule;
      initialize();
    }

    /**
     * The five use case providers are created first because the presenter factory at the end needs
     * all of them to be non-null.
     */
    private void initialize() {
      this.toGiftListUseCaseProvider =
          ToGiftListUseCase_Factory.create(
              MembersInjectors.<ToGiftListUseCase>noOp(), provideRetrofitProvider);
      this.yesMeetUseCaseProvider =
          YesMeetUseCase_Factory.create(
              MembersInjectors.<YesMeetUseCase>noOp(), provideRetrofitProvider);
      this.confirmMeetUseCaseProvider =
          ConfirmMeetUseCase_Factory.create(
              MembersInjectors.<ConfirmMeetUseCase>noOp(), provideRetrofitProvider);
      this.notMeetUseCaseProvider =
          NotMeetUseCase_Factory.create(
              MembersInjectors.<NotMeetUseCase>noOp(), provideRetrofitProvider);
      this.getGiftListUseCaseProvider =
          GetGiftListUseCase_Factory.create(
              MembersInjectors.<GetGiftListUseCase>noOp(), provideRetrofitProvider);
      // The provider arguments follow the GiftListPresenter constructor order, with the login-user
      // provider last.
      this.giftListPresenterProvider =
          GiftListPresenter_Factory.create(
              MembersInjectors.<GiftListPresenter>noOp(),
              toGiftListUseCaseProvider,
              yesMeetUseCaseProvider,
              confirmMeetUseCaseProvider,
              notMeetUseCaseProvider,
              getGiftListUseCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public GiftListPresenter presenter() {
      return giftListPresenterProvider.get();
    }

    @Override
    public void inject(GiftListFragment giftListFragment) {
      // Nothing is injected into the fragment itself. The presenter is obtained only through
      // presenter().
      MembersInjectors.<GiftListFragment>noOp().injectMembers(giftListFragment);
    }
  }

  private final class GetMoneyComponentImpl implements GetMoneyComponent {
    private Provider<WithdrawalInfoUsecase> withdrawalInfoUsecaseProvider;

    private Provider<GetMoneyUsecase> getMoneyUsecaseProvider;

    private Provider<GetMoneyPresenter> getMoneyPresenterProvider;

    private final GetMoneyModule getMoneyModule;

    private GetMoneyComponentImpl(GetMoneyModule getMoneyModule) {
      if (getMoneyModule == null) {
        throw new NullPointerException();
      }
      this.getMoneyModule = getMoneyModule;
      initialize();
    }

    /**
     * Both use case providers must exist before the presenter factory below reads them.
     */
    private void initialize() {
      this.withdrawalInfoUsecaseProvider =
          WithdrawalInfoUsecase_Factory.create(
              MembersInjectors.<WithdrawalInfoUsecase>noOp(), provideRetrofitProvider);
      this.getMoneyUsecaseProvider =
          GetMoneyUsecase_Factory.create(
              MembersInjectors.<GetMoneyUsecase>noOp(), provideRetrofitProvider);
      // Here the login-user provider comes first, unlike most presenters in this class. The order
      // is fixed by the GetMoneyPresenter constructor, not by convention.
      this.getMoneyPresenterProvider =
          GetMoneyPresenter_Factory.create(
              MembersInjectors.<GetMoneyPresenter>noOp(),
              provideUsecaseProvider,
              withdrawalInfoUsecaseProvider,
              getMoneyUsecaseProvider);
    }

    @Override
    public GetMoneyPresenter presenter() {
      return getMoneyPresenterProvider.get();
    }

    @Override
    public void inject(GetMoneyFragment getMoneyFragment) {
      MembersInjectors.<GetMoneyFragment>noOp().injectMembers(getMoneyFragment);
    }
  }

  private final class MyGiftComponentImpl implements MyGiftComponent {
    private Provider<GetGiftUseCase> getGiftUseCaseProvider;

    private Provider<MyGiftPresenter> myGiftPresenterProvider;

    private final MyGiftModule myGiftModule;

    private MyGiftComponentImpl(MyGiftModule myGiftModule) {
      if (myGiftModule == null) {
        throw new NullPointerException();
      }
      this.myGiftModule = myGiftModule;
      initialize();
    }

    /**
     * The gift use case provider is created before the presenter factory that depends on it.
     */
    private void initialize() {
      this.getGiftUseCaseProvider =
          GetGiftUseCase_Factory.create(
              MembersInjectors.<GetGiftUseCase>noOp(), provideRetrofitProvider);
      // The argument order matches the MyGiftPresenter constructor: the gift use case first, then
      // the login user.
      this.myGiftPresenterProvider =
          MyGiftPresenter_Factory.create(
              MembersInjectors.<MyGiftPresenter>noOp(),
              getGiftUseCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public MyGiftPresenter presenter() {
      return myGiftPresenterProvider.get();
    }

    @Override
    public void inject(MyGiftFragment myGiftFragment) {
      MembersInjectors.<MyGiftFragment>noOp().injectMembers(myGiftFragment);
    }
  }

  /**
   * This component creates its own praise use case provider, separate from the one in the detail
   * components, so no use case instance is shared between these screens.
   */
  private final class MyDynamicComponentImpl implements MyDynamicComponent {
    private Provider<MyDynamicUseCase> myDynamicUseCaseProvider;

    private Provider<DeleteDynamicUseCase> deleteDynamicUseCaseProvider;

    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;

    private Provider<MyDynamicPresenter> myDynamicPresenterProvider;

    private final MyDynamicModule myDynamicModule;

    private MyDynamicComponentImpl(MyDynamicModule myDynamicModule) {
      if (myDynamicModule == null) {
        throw new NullPointerException();
      }
      this.myDynamicModule = myDynamicModule;
      initialize();
    }

    /**
     * The three use case providers must be set before the presenter factory reads them.
     */
    private void initialize() {
      this.myDynamicUseCaseProvider =
          MyDynamicUseCase_Factory.create(
              MembersInjectors.<MyDynamicUseCase>noOp(), provideRetrofitProvider);
      this.deleteDynamicUseCaseProvider =
          DeleteDynamicUseCase_Factory.create(
              MembersInjectors.<DeleteDynamicUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      // The login-user provider sits second in this list, following the MyDynamicPresenter
      // constructor. Reordering this list requires the constructor to change in step.
      this.myDynamicPresenterProvider =
          MyDynamicPresenter_Factory.create(
              MembersInjectors.<MyDynamicPresenter>noOp(),
              myDynamicUseCaseProvider,
              provideUsecaseProvider,
              deleteDynamicUseCaseProvider,
              praiseDynamicUseCaseProvider);
    }

    @Override
    public MyDynamicPresenter presenter() {
      return myDynamicPresenterProvider.get();
    }

    @Override
    public void inject(MyDynamicFragment myDynamicFragment) {
      MembersInjectors.<MyDynamicFragment>noOp().injectMembers(myDynamicFragment);
    }
  }

  /**
   * Unlike the other components, this one takes no module and has no constructor or initialize()
   * that assigns its presenter provider.
   */
  private final class InputPhoneComponentImpl implements InputPhoneComponent {
    private Provider<InputPhonePresenter> inputPhonePresenterProvider;

    @Override
    public InputPhonePresenter presenter() {
      return inputPhonePresenterProvider.get();
    }

    @Override
    public void inject(SmsCountdownLayout smsCountdownLayout) {
      // The countdown widget gets the same no-op treatment as the fragment, so nothing is written
      // into its fields.
      MembersInjectors.<SmsCountdownLayout>noOp().injectMembers(smsCountdownLayout);
    }

    @Override
    public void inject(InputPhoneFragment inputPhoneFragment) {
      MembersInjectors.<InputPhoneFragment>noOp().injectMembers(inputPhoneFragment);
    }
  }

  private final class DynamicNotifycationComponentImpl implements DynamicNotifycationComponent {
    private Provider<GetNotifycationUseCase> getNotifycationUseCaseProvider;

    private Provider<DeleteNotifycationUseCase> deleteNotifycationUseCaseProvider;

    private Provider<DynamicNotifycationPresenter> dynamicNotifycationPresenterProvider;

    private final DynamicNotifycationModule dynamicNotifycationModule;

    private DynamicNotifycationComponentImpl(
        DynamicNotifycationModule dynamicNotifycationModule) {
      if (dynamicNotifycationModule == null) {
        throw new NullPointerException();
      }
      this.dynamicNotifycationModule = dynamicNotifycationModule;
      initialize();
    }

    /**
     * The use case providers are assigned before the presenter factory that captures them.
     */
    private void initialize() {
      this.getNotifycationUseCaseProvider =
          GetNotifycationUseCase_Factory.create(
              MembersInjectors.<GetNotifycationUseCase>noOp(), provideRetrofitProvider);
      this.deleteNotifycationUseCaseProvider =
          DeleteNotifycationUseCase_Factory.create(
              MembersInjectors.<DeleteNotifycationUseCase>noOp(), provideRetrofitProvider);
      // The argument order follows the DynamicNotifycationPresenter constructor, with the
      // login-user provider between the two use cases.
      this.dynamicNotifycationPresenterProvider =
          DynamicNotifycationPresenter_Factory.create(
              MembersInjectors.<DynamicNotifycationPresenter>noOp(),
              getNotifycationUseCaseProvider,
              provideUsecaseProvider,
              deleteNotifycationUseCaseProvider);
    }

    @Override
    public DynamicNotifycationPresenter presenter() {
      return dynamicNotifycationPresenterProvider.get();
    }

    @Override
    public void inject(DynamicNotifycationFragment dynamicNotifycationFragment) {
      // The no-op injector leaves the fragment as it is. Its presenter comes from presenter().
      MembersInjectors.<DynamicNotifycationFragment>noOp()
          .injectMembers(dynamicNotifycationFragment);
    }
  }

  /**
   * Collects the modules before the component is constructed. Only appModule is mandatory.
   */
  public static final class Builder {
    private AppModule appModule;

    private ProviderModule providerModule;

    private Builder() {}

    /**
     * A missing appModule fails here with a message, not later during graph setup. A missing
     * providerModule is replaced with a default instance, so callers can skip it.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (providerModule == null) {
        // The default is created only at build time, so a module set earlier through
        // providerModule() always wins.
        this.providerModule = new ProviderModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // An explicit null is rejected right away instead of being treated as "not set". This keeps
      // build() from reporting a misleading cause.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder providerModule(ProviderModule providerModule) {
      // An explicit null is rejected. To get the default module, a caller should leave this setter
      // uncalled rather than pass null.
      if (providerModule == null) {
        throw new NullPointerException("providerModule");
      }
      this.providerModule = providerModule;
      return this;
    }
  }
}
