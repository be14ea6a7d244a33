package com.minenor.dinner.base.di;

import android.content.Context;

import com.squareup.sqlbrite.BriteDatabase;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UploadFileUsecase_Factory;
import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.DbOpenHelper_Factory;
import com.selmetix.data.LocationDataStore;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.minenor.dinner.module.dynamic.di.component.DynamicDetailComponent;
import com.minenor.dinner.module.dynamic.di.component.DynamicDetailVideoComponent;
import com.minenor.dinner.module.dynamic.di.component.DynamicNotifycationComponent;
import com.minenor.dinner.module.dynamic.di.component.MyDynamicComponent;
import com.minenor.dinner.module.dynamic.di.component.PublicDynamicComponent;
import com.minenor.dinner.module.dynamic.di.component.TaDynamicComponent;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailModule;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailVideoModule;
import com.minenor.dinner.module.dynamic.di.module.DynamicNotifycationModule;
import com.minenor.dinner.module.dynamic.di.module.MyDynamicModule;
import com.minenor.dinner.module.dynamic.di.module.PublicDynamicModule;
import com.minenor.dinner.module.dynamic.di.module.TaDynamicModule;
import com.minenor.dinner.module.hunt.di.component.DateListComponent;
import com.minenor.dinner.module.hunt.di.component.GetTaGiftComponent;
import com.minenor.dinner.module.hunt.di.component.InviteDateComponent;
import com.minenor.dinner.module.hunt.di.component.ManAlbumComponent;
import com.minenor.dinner.module.hunt.di.component.ManHuntComponent;
import com.minenor.dinner.module.hunt.di.component.ManInviteWomanComponent;
import com.minenor.dinner.module.hunt.di.component.PublishDateComponent;
import com.minenor.dinner.module.hunt.di.component.ReportComponent;
import com.minenor.dinner.module.hunt.di.component.SearchComponent;
import com.minenor.dinner.module.hunt.di.component.SearchResultComponent;
import com.minenor.dinner.module.hunt.di.component.StartOrderComponent;
import com.minenor.dinner.module.hunt.di.component.TaProfileComponent;
import com.minenor.dinner.module.hunt.di.component.WomanAlbumComponent;
import com.minenor.dinner.module.hunt.di.component.WomanHuntComponent;
import com.minenor.dinner.module.hunt.di.component.WomanListComponent;
import com.minenor.dinner.module.hunt.di.module.DateListModule;
import com.minenor.dinner.module.hunt.di.module.GetTaGiftModule;
import com.minenor.dinner.module.hunt.di.module.InviteDateModule;
import com.minenor.dinner.module.hunt.di.module.ManAlbumModule;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule;
import com.minenor.dinner.module.hunt.di.module.ManInviteWomanModule;
import com.minenor.dinner.module.hunt.di.module.PublishDateModule;
import com.minenor.dinner.module.hunt.di.module.ReportModule;
import com.minenor.dinner.module.hunt.di.module.SearchModule;
import com.minenor.dinner.module.hunt.di.module.SearchResultModule;
import com.minenor.dinner.module.hunt.di.module.StartOrderModule;
import com.minenor.dinner.module.hunt.di.module.TaProfileModule;
import com.minenor.dinner.module.hunt.di.module.WomanAlbumModule;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule;
import com.minenor.dinner.module.hunt.di.module.WomanListModule;
import com.minenor.dinner.module.main.di.MainDynamicComponent;
import com.minenor.dinner.module.main.di.MainFlashComponent;
import com.minenor.dinner.module.main.di.SplashComponent;
import com.minenor.dinner.module.main.di.SplashModule;
import com.minenor.dinner.module.main.di.module.MainDynamicModule;
import com.minenor.dinner.module.main.di.module.MianFlashModule;
import com.minenor.dinner.module.message.di.component.GetMessageComponent;
import com.minenor.dinner.module.message.di.component.GetPushMessageComponent;
import com.minenor.dinner.module.message.di.component.GiftListComponent;
import com.minenor.dinner.module.message.di.component.InformationComponent;
import com.minenor.dinner.module.message.di.component.MessagePageComponent;
import com.minenor.dinner.module.message.di.component.P2pMessageComponent;
import com.minenor.dinner.module.message.di.module.GetMessageModule;
import com.minenor.dinner.module.message.di.module.GetPushMessageModule;
import com.minenor.dinner.module.message.di.module.GiftListModule;
import com.minenor.dinner.module.message.di.module.InformationModule;
import com.minenor.dinner.module.message.di.module.MessagePageModule;
import com.minenor.dinner.module.message.di.module.P2pMessageModule;
import com.minenor.dinner.module.mine.MineInputCodeFragment;
import com.minenor.dinner.module.mine.di.component.CarAuthComponent;
import com.minenor.dinner.module.mine.di.component.ChargeComponent;
import com.minenor.dinner.module.mine.di.component.CollectComponent;
import com.minenor.dinner.module.mine.di.component.EditDateComponent;
import com.minenor.dinner.module.mine.di.component.FeedBackComponent;
import com.minenor.dinner.module.mine.di.component.GetBlackListComponent;
import com.minenor.dinner.module.mine.di.component.GetMoneyComponent;
import com.minenor.dinner.module.mine.di.component.HouseAuthComponent;
import com.minenor.dinner.module.mine.di.component.JobAuthComponent;
import com.minenor.dinner.module.mine.di.component.MineComponent;
import com.minenor.dinner.module.mine.di.component.MineInputCodeComponent;
import com.minenor.dinner.module.mine.di.component.MineInputPhoneComponent;
import com.minenor.dinner.module.mine.di.component.ModifyAcountComponent;
import com.minenor.dinner.module.mine.di.component.ModifyDataComponent;
import com.minenor.dinner.module.mine.di.component.MyDateListComponent;
import com.minenor.dinner.module.mine.di.component.MyGiftComponent;
import com.minenor.dinner.module.mine.di.component.SaveVideoComponent;
import com.minenor.dinner.module.mine.di.component.SettingComponent;
import com.minenor.dinner.module.mine.di.component.TaPartyComponent;
import com.minenor.dinner.module.mine.di.component.UpdatePhotosComponent;
import com.minenor.dinner.module.mine.di.component.VideoMakerComponent;
import com.minenor.dinner.module.mine.di.module.BlackModule;
import com.minenor.dinner.module.mine.di.module.CarAuthModule;
import com.minenor.dinner.module.mine.di.module.ChargeModule;
import com.minenor.dinner.module.mine.di.module.CollectModule;
import com.minenor.dinner.module.mine.di.module.EditDateModule;
import com.minenor.dinner.module.mine.di.module.FeedBackModule;
import com.minenor.dinner.module.mine.di.module.GetMoneyModule;
import com.minenor.dinner.module.mine.di.module.HouseAuthModule;
import com.minenor.dinner.module.mine.di.module.JobAuthModule;
import com.minenor.dinner.module.mine.di.module.MineBindInputCodeModule;
import com.minenor.dinner.module.mine.di.module.MineBindInputPhoneModule;
import com.minenor.dinner.module.mine.di.module.MineModule;
import com.minenor.dinner.module.mine.di.module.ModifyAcountModule;
import com.minenor.dinner.module.mine.di.module.ModifyModule;
import com.minenor.dinner.module.mine.di.module.MyDateListModule;
import com.minenor.dinner.module.mine.di.module.MyGiftModule;
import com.minenor.dinner.module.mine.di.module.SaveVideoModule;
import com.minenor.dinner.module.mine.di.module.SettingModule;
import com.minenor.dinner.module.mine.di.module.TaPartyModule;
import com.minenor.dinner.module.mine.di.module.UpdatePhotosModule;
import com.minenor.dinner.module.mine.di.module.VideoMakerModule;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputCodePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputCodePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter_Factory;
import com.minenor.dinner.module.mine.usecase.MineVerifyCodeUsecase;
import com.minenor.dinner.module.mine.usecase.MineVerifyCodeUsecase_Factory;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase_Factory;
import com.minenor.dinner.module.register.di.component.BaseProfileWriteComponent;
import com.minenor.dinner.module.register.di.component.BindInputCodeComponent;
import com.minenor.dinner.module.register.di.component.BindInputPhoneComponent;
import com.minenor.dinner.module.register.di.component.GenderSelectComponent;
import com.minenor.dinner.module.register.di.component.InputCodeComponent;
import com.minenor.dinner.module.register.di.component.InputPhoneComponent;
import com.minenor.dinner.module.register.di.component.StartComponent;
import com.minenor.dinner.module.register.di.module.BaseProfileWriteModule;
import com.minenor.dinner.module.register.di.module.BindInputCodeModule;
import com.minenor.dinner.module.register.di.module.BindInputPhoneModule;
import com.minenor.dinner.module.register.di.module.GenderSelectModule;
import com.minenor.dinner.module.register.di.module.InputCodeModule;
import com.minenor.dinner.module.register.di.module.InputPhoneModule;
import com.minenor.dinner.module.register.di.module.StartModule;
import com.minenor.dinner.widget.SmsCountdownLayout;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

  private Provider<Context> provideApplicationContextProvider;

  private Provider<BriteDatabase> provideBriteDbProvider;

  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private Provider<LoginUserDbDataStore> provideLoginUserDbProvider;

  private Provider<GetLoginUserUsecase> provideUsecaseProvider;

  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<LocationDataStore> providLocationStoreProvider;

  /**
   * The assert only runs when assertions are enabled; otherwise a null builder fails inside
   * initialize() with a NullPointerException.
   */
  private DaggerAppComponent(Builder builder) {
    // initialize() runs inside the constructor, so every provider field is set before builder()
    // callers get the component or can call plus().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for building the component; the constructor is private, so instances come only
   * through the Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider it is handed, so a provider must be assigned
   * before any line that passes it on. If a line is moved above the one that fills its input, that
   * factory gets null and fails later on get(). The chain is context, then open helper, then
   * BriteDatabase, then login-user store, then the login-user use case.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider caches the first instance it builds, so the application context and
    // everything wrapped below exist at most once per DaggerAppComponent, not once per call.
    this.provideApplicationContextProvider = ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    // The open helper takes the scoped context, so every helper and database built here shares
    // that one context.
    this.dbOpenHelperProvider = ScopedProvider.create(DbOpenHelper_Factory.create(MembersInjectors.<DbOpenHelper>noOp(), provideApplicationContextProvider));
    // One BriteDatabase per component: the login-user store and everything that reads it work on
    // the same database object.
    this.provideBriteDbProvider = ScopedProvider.create(ProviderModule_ProvideBriteDbFactory.create(builder.providerModule, dbOpenHelperProvider));
    this.provideLoginUserDbProvider = ScopedProvider.create(ProviderModule_ProvideLoginUserDbFactory.create(builder.providerModule, provideBriteDbProvider));
    // This cached use case is what the presenters in the nested components receive, so they all
    // see the same login-user source.
    this.provideUsecaseProvider = ScopedProvider.create(ProviderModule_ProvideUsecaseFactory.create(builder.providerModule, provideLoginUserDbProvider));
    // Retrofit and the location store take no other provider, so these two lines may sit anywhere
    // in this method. They must still run before any nested component is built, because those read
    // the fields directly.
    this.provideRetrofitProvider = ScopedProvider.create(ProviderModule_ProvideRetrofitFactory.create(builder.providerModule));
    this.providLocationStoreProvider = ScopedProvider.create(ProviderModule_ProvidLocationStoreFactory.create(builder.providerModule));
  }

  /**
   * Each plus() builds a fresh nested component around the given module. Nothing is cached here:
   * two calls with the same module give two separate components. The nested ones reach the
   * providers of this outer instance.
   */
  @Override
  public GetMoneyComponent plus(GetMoneyModule getMoneyModule) {
    return new GetMoneyComponentImpl(getMoneyModule);
  }

  @Override
  public MyGiftComponent plus(MyGiftModule myGiftModule) {
    return new MyGiftComponentImpl(myGiftModule);
  }

  @Override
  public GiftListComponent plus(GiftListModule giftListModule) {
    return new GiftListComponentImpl(giftListModule);
  }

  @Override
  public DynamicDetailComponent plus(DynamicDetailModule dynamicDetailModule) {
    return new DynamicDetailComponentImpl(dynamicDetailModule);
  }

  @Override
  public DynamicDetailVideoComponent plus(DynamicDetailVideoModule dynamicDetailVideoModule) {
    return new DynamicDetailVideoComponentImpl(dynamicDetailVideoModule);
  }

  @Override
  public DynamicNotifycationComponent plus(DynamicNotifycationModule dynamicNotifycationModule) {
    return new DynamicNotifycationComponentImpl(dynamicNotifycationModule);
  }

  @Override
  public MyDynamicComponent plus(MyDynamicModule myDynamicModule) {
    return new MyDynamicComponentImpl(myDynamicModule);
  }

  @Override
  public InputPhoneComponent plus(InputPhoneModule inputPhoneModule) {
    return new InputPhoneComponentImpl(inputPhoneModule);
  }

  @Override
  public InputCodeComponent plus(InputCodeModule inputCodeModule) {
    return new InputCodeComponentImpl(inputCodeModule);
  }

  @Override
  public BaseProfileWriteComponent plus(BaseProfileWriteModule baseProfileWriteModule) {
    return new BaseProfileWriteComponentImpl(baseProfileWriteModule);
  }

  @Override
  public GenderSelectComponent plus(GenderSelectModule genderSelectModule) {
    return new GenderSelectComponentImpl(genderSelectModule);
  }

  @Override
  public MainDynamicComponent plus(MainDynamicModule mainDynamicModule) {
    return new MainDynamicComponentImpl(mainDynamicModule);
  }

  @Override
  public TaDynamicComponent plus(TaDynamicModule taDynamicModule) {
    return new TaDynamicComponentImpl(taDynamicModule);
  }

  @Override
  public WomanHuntComponent plus(WomanHuntModule womanHuntModule) {
    return new WomanHuntComponentImpl(womanHuntModule);
  }

  @Override
  public MineComponent plus(MineModule mineModule) {
    return new MineComponentImpl(mineModule);
  }

  @Override
  public CarAuthComponent plus(CarAuthModule carAuthModule) {
    return new CarAuthComponentImpl(carAuthModule);
  }

  @Override
  public ModifyAcountComponent plus(ModifyAcountModule modifyAcountModule) {
    return new ModifyAcountComponentImpl(modifyAcountModule);
  }

  @Override
  public PublicDynamicComponent plus(PublicDynamicModule publicDynamicModule) {
    return new PublicDynamicComponentImpl(publicDynamicModule);
  }

  @Override
  public HouseAuthComponent plus(HouseAuthModule houseAuthModule) {
    return new HouseAuthComponentImpl(houseAuthModule);
  }

  @Override
  public JobAuthComponent plus(JobAuthModule jobAuthModule) {
    return new JobAuthComponentImpl(jobAuthModule);
  }

  @Override
  public MainFlashComponent plus(MianFlashModule mianFlashModule) {
    return new MainFlashComponentImpl(mianFlashModule);
  }

  @Override
  public TaPartyComponent plus(TaPartyModule taPartyModule) {
   return new TaPartyComponentImpl(taPartyModule);
  }

  @Override
  public GetTaGiftComponent plus(GetTaGiftModule getTaGiftModule) {
    return new GetTaGiftComponentImpl(getTaGiftModule);
  }

  @Override
  public ModifyDataComponent plus(ModifyModule modifyModule) {
    return new ModifyDataComponentImpl(modifyModule);
  }

  @Override
  public TaProfileComponent plus(TaProfileModule taProfileModule) {
    return new TaProfileComponentImpl(taProfileModule);
  }

  @Override
  public SplashComponent plus(SplashModule splashModule) {
    return new SplashComponentImpl(splashModule);
  }

  @Override
  public StartOrderComponent plus(StartOrderModule mStartOrderModule) {
    return new StartOrderComponentImpl(mStartOrderModule);
  }

  @Override
  public InviteDateComponent plus(InviteDateModule inviteDateModule) {
    return new InviteDateComponentImpl(inviteDateModule);
  }

  @Override
  public SearchComponent plus(SearchModule searchModule) {
    return new SearchComponentImpl(searchModule);
  }

  @Override
  public SearchResultComponent plus(SearchResultModule searchModule) {
    return new SearchResultComponentImpl(searchModule);
  }

  @Override
  public ManHuntComponent plus(ManHuntModule manHuntModule) {
    return new ManHuntComponentImpl(manHuntModule);
  }

  @Override
  public WomanListComponent plus(WomanListModule womanListModule) {
    return new WomanListComponentImpl(womanListModule);
  }

  @Override
  public PublishDateComponent plus(PublishDateModule publishDateModule) {
    return new PublishDateComponentImpl(publishDateModule);
  }

  @Override
  public StartComponent plus(StartModule startModule) {
    return new StartComponentImpl(startModule);
  }

  @Override
  public BindInputPhoneComponent plus(BindInputPhoneModule bindInputPhoneModule) {
    return new BindInputPhoneComponentImpl(bindInputPhoneModule);
  }

  @Override
  public BindInputCodeComponent plus(BindInputCodeModule bindInputCodeModule) {
    return new BindInputCodeComponentImpl(bindInputCodeModule);
  }

  @Override
  public UpdatePhotosComponent plus(UpdatePhotosModule updatePhotosModule) {
    return new UpdatePhotosComponentImpl(updatePhotosModule);
  }

  @Override
  public CollectComponent plus(CollectModule collectModule) {
    return new CollectComponentImpl(collectModule);
  }

  @Override
  public ChargeComponent plus(ChargeModule chargeModule) {
    return new ChargeComponentImpl(chargeModule);
  }

  @Override
  public InformationComponent plus(InformationModule informationModule) {
    return new InformationComponentImpl(informationModule);
  }

  @Override
  public ReportComponent plus(ReportModule reportModule) {
    return new ReportComponentImpl(reportModule);
  }

  @Override
  public DateListComponent plus(DateListModule dateListModule) {
    return new DateListComponentImpl(dateListModule);
  }

  @Override
  public GetMessageComponent plus(GetMessageModule getMessageModule) {
    return new GetMessageComponentImpl(getMessageModule);
  }

  @Override
  public SaveVideoComponent plus(SaveVideoModule saveVideoModule) {
    return new SaveVideoComponentImpl(saveVideoModule);
  }

  @Override
  public GetBlackListComponent plus(BlackModule blackModule) {
    return new GetBlackListComponentImpl(blackModule);
  }

  @Override
  public SettingComponent plus(SettingModule settingModule) {
    return new SettingComponentImpl(settingModule);
  }

  @Override
  public FeedBackComponent plus(FeedBackModule feedBackModule) {
    return new FeedBackComponentImpl(feedBackModule);
  }

  @Override
  public GetPushMessageComponent plus(GetPushMessageModule messageModule) {
    return new GetPushMessageComponentImpl(messageModule);
  }

  @Override
  public MessagePageComponent plus(MessagePageModule messagePageModule) {
    return new MessagePageComponentImpl(messagePageModule);
  }

  @Override
  public P2pMessageComponent plus(P2pMessageModule p2pMessageModule) {
    return new P2pMessageComponentImpl(p2pMessageModule);
  }

  @Override
  public H5Component plus(H5Module h5Module) {
    return new H5ComponentImpl(h5Module);
  }

  @Override
  public EditDateComponent plus(EditDateModule editDateModule) {
    return new EditDateComponentImpl(editDateModule);
  }

  @Override
  public ManAlbumComponent plus(ManAlbumModule manAlbumModule) {
    return new ManAlbumComponentImpl(manAlbumModule);
  }

  @Override
  public MyDateListComponent plus(MyDateListModule myDateListModule) {
    return new MyDateListComponentImpl(myDateListModule);
  }

  @Override
  public WomanAlbumComponent plus(WomanAlbumModule womanAlbumModule) {
    return new WomanAlbumComponentImpl(womanAlbumModule);
  }

  @Override
  public ManInviteWomanComponent plus(ManInviteWomanModule manInviteWomanModule) {
    return new ManInviteWomanComponentImpl(manInviteWomanModule);
  }

  @Override
  public MineInputPhoneComponent plus(MineBindInputPhoneModule mineBindInputPhoneModule) {
    return new MineInputPhoneComponentImpl(mineBindInputPhoneModule);
  }

  @Override
  public VideoMakerComponent plus(VideoMakerModule videoMakerModule) {
    return new VideoMakerComponentImpl(videoMakerModule);
  }

  /**
   * Gives a presenter for video saving. Its providers are not wrapped in ScopedProvider, so each
   * presenter() call builds a new presenter together with new upload and save use cases. Only the
   * Retrofit and login-user use case behind them are shared, as they come from the outer scoped
   * fields.
   */
  private final class VideoMakerComponentImpl implements VideoMakerComponent {
    private final VideoMakerModule videoMakerModule;
    private Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<SaveVideoPresenter> saveVideoPresenterProvider;


    private VideoMakerComponentImpl(VideoMakerModule videoMakerModule){
      // A null module is rejected at construction, with a NullPointerException and no message,
      // before any provider is built.
      if (videoMakerModule == null) { throw new NullPointerException(); }
      this.videoMakerModule = videoMakerModule;
      initialize();
    }

    /**
     * The two use-case providers must be assigned before the presenter line, which captures them;
     * swapping the order hands the presenter factory null providers.
     */
    private void initialize() {
      this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);
      this.saveVideoUseCaseProvider = SaveVideoUseCase_Factory.create(MembersInjectors.<SaveVideoUseCase>noOp(), provideRetrofitProvider);
      // Argument order follows the presenter factory: upload use case, save use case, then the
      // shared login-user use case.
      this.saveVideoPresenterProvider = SaveVideoPresenter_Factory.create(MembersInjectors.<SaveVideoPresenter>noOp(), uploadFileUsecaseProvider, saveVideoUseCaseProvider,provideUsecaseProvider);
    }

    @Override
    public SaveVideoPresenter presenter() {
      return saveVideoPresenterProvider.get();
    }
  }

  @Override
  public MineInputCodeComponent plus(MineBindInputCodeModule mineBindInputCodeModule) {
    return new MineInputCodeComponentImpl(mineBindInputCodeModule);
  }

  /**
   * Gives the presenter for the verification-code screen in the mine module, plus inject methods
   * for the fragment and the countdown view.
   */
  private final class MineInputCodeComponentImpl implements MineInputCodeComponent {
    private final MineBindInputCodeModule mineBindInputCodeModule;

    private Provider<MineVerifyCodeUsecase> mineVerifyCodeUsecaseProvider;

    private Provider<MineInputCodePresenter> mineInputCodePresenterProvider;

    private MineInputCodeComponentImpl(MineBindInputCodeModule mineBindInputCodeModule){
      // Same rule as the other nested components: a null module fails here before initialize()
      // runs.
      if (mineBindInputCodeModule == null) { throw new NullPointerException(); }
      this.mineBindInputCodeModule = mineBindInputCodeModule;
      initialize();
    }

    /**
     * The verify-code use case is created first because the presenter factory on the next line
     * captures its provider.
     */
    private void initialize() {
      // Not scoped: each presenter built gets its own verify-code use case, all sharing the one
      // outer Retrofit.
      this.mineVerifyCodeUsecaseProvider = MineVerifyCodeUsecase_Factory.create(MembersInjectors.<MineVerifyCodeUsecase>noOp(), provideRetrofitProvider);
      // Argument order follows the presenter factory: the shared login-user use case first, then
      // the verify-code use case.
      this.mineInputCodePresenterProvider = MineInputCodePresenter_Factory.create(MembersInjectors.<MineInputCodePresenter>noOp(), provideUsecaseProvider, mineVerifyCodeUsecaseProvider);
    }

    /**
     * Returns a new presenter on every call; callers that need one instance must keep the result
     * themselves.
     */
    @Override
    public MineInputCodePresenter presenter() {
      return mineInputCodePresenterProvider.get();
    }

    /**
     * The member injector is the no-op one, so this call sets no fields on the fragment; the
     * fragment has to get its presenter through presenter().
     */
    @Override
    public void inject(MineInputCodeFragment mineInputCodeFragment) {
      MembersInjectors.<MineInputCodeFragment>noOp().injectMembers(mineInputCodeFragment);
    }

    /**
     * Same as above: the no-op injector leaves the countdown view unchanged, so calling this has
     * no effect on it.
     */
    @Override
    public void inject(SmsCountdownLayout smsCountdownLayout) {
      MembersInjectors.<SmsCountdownLayout>noOp().injectMembers(smsCountdownLayout);
    }
  }
}
