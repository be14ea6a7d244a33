package com.minenor.dinner.base.di;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UploadFileUsecase_Factory;
import com.selmetix.data.LocationDataStore;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase_Factory;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase_Factory;
import com.selmetix.domain.hunt.interactor.BlackUsecase;
import com.selmetix.domain.hunt.interactor.BlackUsecase_Factory;
import com.selmetix.domain.hunt.interactor.ChatFeeUsecase;
import com.selmetix.domain.hunt.interactor.ChatFeeUsecase_Factory;
import com.selmetix.domain.hunt.interactor.CheckChatStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckChatStatusUsecase_Factory;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase_Factory;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetUserInfoUsecase;
import com.selmetix.domain.hunt.interactor.GetUserInfoUsecase_Factory;
import com.selmetix.domain.hunt.interactor.InviteDateUsecase;
import com.selmetix.domain.hunt.interactor.InviteDateUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase_Factory;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase_Factory;
import com.selmetix.domain.hunt.interactor.StartOrderUsecase;
import com.selmetix.domain.hunt.interactor.StartOrderUsecase_Factory;
import com.selmetix.domain.hunt.interactor.WomanHuntPageUsecase;
import com.selmetix.domain.hunt.interactor.WomanHuntPageUsecase_Factory;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase_Factory;
import com.minenor.dinner.module.hunt.di.component.InviteDateComponent;
import com.minenor.dinner.module.hunt.di.component.ManHuntComponent;
import com.minenor.dinner.module.hunt.di.component.SearchComponent;
import com.minenor.dinner.module.hunt.di.component.SearchResultComponent;
import com.minenor.dinner.module.hunt.di.component.StartOrderComponent;
import com.minenor.dinner.module.hunt.di.component.TaProfileComponent;
import com.minenor.dinner.module.hunt.di.module.InviteDateModule;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule_ProvideWomanHunPageFactory;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule_ProvideWomanHuntPageLoaderFactory;
import com.minenor.dinner.module.hunt.di.module.SearchModule;
import com.minenor.dinner.module.hunt.di.module.SearchResultModule;
import com.minenor.dinner.module.hunt.di.module.StartOrderModule;
import com.minenor.dinner.module.hunt.di.module.TaProfileModule;
import com.minenor.dinner.module.hunt.mvp.presenter.InviteDatePresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.InviteDatePresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.ManHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.ManHuntPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchResultPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchResultPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.StartOrderPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.StartOrderPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.TaProfilePresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.TaProfilePresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.view.impl.InviteDateFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragmentBackup;
import com.minenor.dinner.module.hunt.mvp.view.impl.SearchFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.StartOrderFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.TaProfileFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanSearchResultFragment;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase_Factory;
import com.minenor.dinner.module.hunt.usecase.GetSystemUseCase;
import com.minenor.dinner.module.hunt.usecase.GetSystemUseCase_Factory;
import com.minenor.dinner.module.main.di.SplashComponent;
import com.minenor.dinner.module.main.di.SplashModule;
import com.minenor.dinner.module.main.mvp.SplashFragment;
import com.minenor.dinner.module.main.mvp.SplashPresenter;
import com.minenor.dinner.module.main.mvp.SplashPresenter_Factory;
import com.minenor.dinner.module.mine.di.component.ModifyDataComponent;
import com.minenor.dinner.module.mine.di.module.ModifyModule;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyPagePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyPagePresenter_Factory;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root Dagger component. The four Provider fields hold shared bindings that every nested
 * subcomponent below reads directly, so they must be assigned before any subcomponent is built; a
 * subcomponent created while one of them is still null would capture null inside its factories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Reached only through LocationUsecase factories in the modify and search subcomponents.
   */
  private Provider<LocationDataStore> providLocationStoreProvider;
  /**
   * Read only by the splash subcomponent, where TokenLoginUsecase takes it alongside Retrofit.
   */
  private Provider<LoginUserDbDataStore> provideLoginUserDbProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  /**
   * Login-user use case shared by most presenters; each subcomponent passes this same provider
   * rather than building its own.
   */
  private Provider<GetLoginUserUsecase> provideUsecaseProvider;

  /**
   * Subcomponent for the man-hunt screens. Its page and page-loader bindings are scoped, so each
   * instance of this class keeps one page and one loader for its whole life, while a second
   * instance gets fresh ones.
   */
  private final class ManHuntComponentImpl implements ManHuntComponent {
    private final ManHuntModule manHuntModule;

    private Provider<IPage<WomanHuntRequest, WomanHuntResponse>> provideWomanHunPageProvider;
    private Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> provideWomanHuntPageLoaderProvider;
    private Provider<WomanHuntPageUsecase> womanHuntPageUsecaseProvider;
    private Provider<ManHuntPresenter> manHuntPresenterProvider;

    /**
     * A null module is refused at once, so a missing module fails here and not later inside a
     * provider.
     */
    private ManHuntComponentImpl(ManHuntModule manHuntModule) {
      if (manHuntModule == null) {
        throw new NullPointerException();
      }
      this.manHuntModule = manHuntModule;
      initialize();
    }

    /**
     * Order matters: each provider is built from the one assigned just before it, and a field read
     * before its assignment would be passed as null.
     */
    private void initialize() {
      // ScopedProvider caches the first value it produces, so every later get() on this component
      // returns the same page object.
      this.provideWomanHunPageProvider = ScopedProvider.create(ManHuntModule_ProvideWomanHunPageFactory.create(manHuntModule, provideRetrofitProvider));
      // The loader wraps the scoped page provider, so it always works on the one shared page
      // instance.
      this.provideWomanHuntPageLoaderProvider = ScopedProvider.create(ManHuntModule_ProvideWomanHuntPageLoaderFactory.create(manHuntModule, provideWomanHunPageProvider));
      // Unscoped: each get() builds a new use case, but all of them share the single scoped
      // loader.
      this.womanHuntPageUsecaseProvider = WomanHuntPageUsecase_Factory.create(MembersInjectors.<WomanHuntPageUsecase>noOp(), provideWomanHuntPageLoaderProvider);
      // Unscoped, so each call to presenter() returns a new presenter backed by the shared loader.
      this.manHuntPresenterProvider = ManHuntPresenter_Factory.create(MembersInjectors.<ManHuntPresenter>noOp(), womanHuntPageUsecaseProvider, provideUsecaseProvider);
    }

    @Override
    public ManHuntPresenter presenter() {
      return manHuntPresenterProvider.get();
    }

    @Override
    public void inject(ManHuntFragment manHuntFragment) {
      // The no-op injector leaves every field of the fragment untouched; the fragment is expected
      // to obtain its presenter through presenter().
      MembersInjectors.<ManHuntFragment>noOp().injectMembers(manHuntFragment);
    }

    @Override
    public void inject(ManHuntFragmentBackup manHuntFragmentBackup) {
      // Same no-op as above; the backup fragment gets nothing injected either.
      MembersInjectors.<ManHuntFragmentBackup>noOp().injectMembers(manHuntFragmentBackup);
    }
  }

  /**
   * Builds the presenter graph for the modify-data page. This subcomponent exposes no accessor, so
   * modifyPagePresenterProvider is only assembled here.
   */
  private final class ModifyDataComponentImpl implements ModifyDataComponent {
    private final ModifyModule modifyModule;

    private Provider<LocationUsecase> locationUsecaseProvider;
    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;
    private Provider<ModifyUseCase> modifyUseCaseProvider;
    private Provider<ModifyPagePresenter> modifyPagePresenterProvider;

    private ModifyDataComponentImpl(ModifyModule modifyModule) {
      if (modifyModule == null) {
        throw new NullPointerException();
      }
      this.modifyModule = modifyModule;
      initialize();
    }


    private void initialize() {
      // A fresh provider per subcomponent; LocationUsecase is not shared with the search
      // subcomponent.
      this.locationUsecaseProvider = LocationUsecase_Factory.create(MembersInjectors.<LocationUsecase>noOp(), providLocationStoreProvider);
      this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);
      this.modifyUseCaseProvider = ModifyUseCase_Factory.create(MembersInjectors.<ModifyUseCase>noOp(), provideRetrofitProvider);
      // Argument order must match the ModifyPagePresenter factory's parameter order, because
      // several of these providers could be mistaken for one another if swapped.
      this.modifyPagePresenterProvider = ModifyPagePresenter_Factory.create(MembersInjectors.<ModifyPagePresenter>noOp(), locationUsecaseProvider, uploadFileUsecaseProvider, provideUsecaseProvider, modifyUseCaseProvider);
    }
  }

  /**
   * Subcomponent for the profile screen. All use cases are unscoped, so each presenter() call
   * builds the whole set again.
   */
  private final class TaProfileComponentImpl implements TaProfileComponent {
    private final TaProfileModule taProfileModule;

    private Provider<GetUserInfoUsecase> getUserInfoUsecaseProvider;
    private Provider<FavoriteUsecase> favoriteUsecaseProvider;
    private Provider<SignupDateUsecase> signupDateUsecaseProvider;
    private Provider<BlackUsecase> blackUsecaseProvider;
    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;
    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;
    private Provider<PermissionUsecase> permissionUsecaseProvider;
    private Provider<LookPhotoUsecase> lookPhotoUsecaseProvider;
    private Provider<GetMsgUsecase> getMsgUsecaseProvider;
    private Provider<CheckChatStatusUsecase> checkChatStatusUsecaseProvider;
    private Provider<ChatFeeUsecase> chatFeeUsecaseProvider;
    private Provider<TaProfilePresenter> taProfilePresenterProvider;

    private TaProfileComponentImpl(TaProfileModule taProfileModule) {
      if (taProfileModule == null) {
        throw new NullPointerException();
      }
      this.taProfileModule = taProfileModule;
      initialize();
    }


    /**
     * Eleven use cases all built from the same Retrofit provider. None depends on another, so only
     * the presenter line has to come last.
     */
    private void initialize() {
      this.getUserInfoUsecaseProvider = GetUserInfoUsecase_Factory.create(MembersInjectors.<GetUserInfoUsecase>noOp(), provideRetrofitProvider);
      this.favoriteUsecaseProvider = FavoriteUsecase_Factory.create(MembersInjectors.<FavoriteUsecase>noOp(), provideRetrofitProvider);
      this.signupDateUsecaseProvider = SignupDateUsecase_Factory.create(MembersInjectors.<SignupDateUsecase>noOp(), provideRetrofitProvider);
      this.blackUsecaseProvider = BlackUsecase_Factory.create(MembersInjectors.<BlackUsecase>noOp(), provideRetrofitProvider);
      this.checkPhoneStatusUsecaseProvider = CheckPhoneStatusUsecase_Factory.create(MembersInjectors.<CheckPhoneStatusUsecase>noOp(), provideRetrofitProvider);
      this.lookPhoneUsecaseProvider = LookPhoneUsecase_Factory.create(MembersInjectors.<LookPhoneUsecase>noOp(), provideRetrofitProvider);
      this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.<PermissionUsecase>noOp(), provideRetrofitProvider);
      this.lookPhotoUsecaseProvider = LookPhotoUsecase_Factory.create(MembersInjectors.<LookPhotoUsecase>noOp(), provideRetrofitProvider);
      this.getMsgUsecaseProvider = GetMsgUsecase_Factory.create(MembersInjectors.<GetMsgUsecase>noOp(), provideRetrofitProvider);
      this.checkChatStatusUsecaseProvider = CheckChatStatusUsecase_Factory.create(MembersInjectors.<CheckChatStatusUsecase>noOp(), provideRetrofitProvider);
      this.chatFeeUsecaseProvider = ChatFeeUsecase_Factory.create(MembersInjectors.<ChatFeeUsecase>noOp(), provideRetrofitProvider);
      // The positional order, with the login use case second, must match the TaProfilePresenter
      // factory signature. Inserting or reordering a provider here silently swaps constructor
      // arguments when two parameters share a type.
      this.taProfilePresenterProvider = TaProfilePresenter_Factory.create(MembersInjectors.<TaProfilePresenter>noOp(), getUserInfoUsecaseProvider, provideUsecaseProvider, favoriteUsecaseProvider, signupDateUsecaseProvider, blackUsecaseProvider, checkPhoneStatusUsecaseProvider, lookPhoneUsecaseProvider, permissionUsecaseProvider, lookPhotoUsecaseProvider, getMsgUsecaseProvider, checkChatStatusUsecaseProvider, chatFeeUsecaseProvider);
    }

    @Override
    public TaProfilePresenter presenter() {
      return taProfilePresenterProvider.get();
    }

    @Override
    public void inject(TaProfileFragment taProfileFragment) {
      MembersInjectors.<TaProfileFragment>noOp().injectMembers(taProfileFragment);
    }
  }

  /**
   * Search subcomponent; its only dependency chain is location store, then location use case, then
   * presenter.
   */
  private final class SearchComponentImpl implements SearchComponent {
    private final SearchModule searchModule;

    private Provider<LocationUsecase> locationUsecaseProvider;
    private Provider<SearchPresenter> searchPresenterProvider;

    private SearchComponentImpl(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException();
      }
      this.searchModule = searchModule;
      initialize();
    }

    private void initialize() {
      this.locationUsecaseProvider = LocationUsecase_Factory.create(MembersInjectors.<LocationUsecase>noOp(),providLocationStoreProvider);
      // Must follow the location provider assignment above, otherwise the factory receives null.
      searchPresenterProvider = SearchPresenter_Factory.create(MembersInjectors.<SearchPresenter>noOp(), locationUsecaseProvider);
    }

    @Override
    public SearchPresenter presenter() {
      return searchPresenterProvider.get();
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      MembersInjectors.<SearchFragment>noOp().injectMembers(searchFragment);
    }
  }

  /**
   * The presenter factory takes no dependencies, so presenter() just returns a new
   * SearchResultPresenter with no use cases.
   */
  private final class SearchResultComponentImpl implements SearchResultComponent {
    private final SearchResultModule searchResultModule;

    private Provider<SearchResultPresenter> searchResultPresenterProvider;

    private SearchResultComponentImpl(SearchResultModule searchResultModule) {
      if (searchResultModule == null) {
        throw new NullPointerException();
      }
      this.searchResultModule = searchResultModule;
      initialize();
    }


    private void initialize() {
      this.searchResultPresenterProvider = SearchResultPresenter_Factory.create(MembersInjectors.<SearchResultPresenter>noOp());
    }

    @Override
    public SearchResultPresenter presenter() {
      return searchResultPresenterProvider.get();
    }

    @Override
    public void inject(WomanSearchResultFragment womanSearchResultFragment) {
      MembersInjectors.<WomanSearchResultFragment>noOp().injectMembers(womanSearchResultFragment);
    }
  }

  /**
   * Subcomponent for starting an order. It builds its own permission, page-info and red-packet use
   * cases, separate from the ones in the invite-date subcomponent.
   */
  private final class StartOrderComponentImpl implements StartOrderComponent {
    private final StartOrderModule startOrderModule;

    private Provider<PermissionUsecase> permissionUsecaseProvider;
    private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;
    private Provider<StartOrderUsecase> startOrderUsecaseProvider;
    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;
    private Provider<StartOrderPresenter> startOrderPresenterProvider;

    private StartOrderComponentImpl(StartOrderModule startOrderModule) {
      if (startOrderModule == null) {
        throw new NullPointerException();
      }
      this.startOrderModule = startOrderModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.<PermissionUsecase>noOp(), provideRetrofitProvider);
      this.getPublicPageInfoUseCaseProvider = GetPublicPageInfoUseCase_Factory.create(MembersInjectors.<GetPublicPageInfoUseCase>noOp(), provideRetrofitProvider);
      this.startOrderUsecaseProvider = StartOrderUsecase_Factory.create(MembersInjectors.<StartOrderUsecase>noOp(), provideRetrofitProvider);
      this.getRedPkgUsecaseProvider = GetRedPkgUsecase_Factory.create(MembersInjectors.<GetRedPkgUsecase>noOp(), provideRetrofitProvider);
      // The parameter order here differs from the invite-date presenter: permission comes first
      // and the login use case third. Keep it aligned with the StartOrderPresenter factory.
      this.startOrderPresenterProvider = StartOrderPresenter_Factory.create(MembersInjectors.<StartOrderPresenter>noOp(), permissionUsecaseProvider, getPublicPageInfoUseCaseProvider, provideUsecaseProvider, startOrderUsecaseProvider, getRedPkgUsecaseProvider);
    }

    @Override
    public StartOrderPresenter presenter() {
      return startOrderPresenterProvider.get();
    }

    @Override
    public void inject(StartOrderFragment startOrderFragment) {
      MembersInjectors.<StartOrderFragment>noOp().injectMembers(startOrderFragment);
    }
  }

  /**
   * Subcomponent for invite-date. It uses the same use case types as start-order, but the
   * instances are built separately.
   */
  private final class InviteDateComponentImpl implements InviteDateComponent {
    private final InviteDateModule inviteDateModule;

    private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;
    private Provider<InviteDateUsecase> inviteDateUsecaseProvider;
    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;
    private Provider<PermissionUsecase> permissionUsecaseProvider;
    private Provider<InviteDatePresenter> inviteDatePresenterProvider;

    private InviteDateComponentImpl(InviteDateModule inviteDateModule) {
      if (inviteDateModule == null) {
        throw new NullPointerException();
      }
      this.inviteDateModule = inviteDateModule;
      initialize();
    }

    private void initialize() {
      this.getPublicPageInfoUseCaseProvider = GetPublicPageInfoUseCase_Factory.create(MembersInjectors.<GetPublicPageInfoUseCase>noOp(), provideRetrofitProvider);
      this.inviteDateUsecaseProvider = InviteDateUsecase_Factory.create(MembersInjectors.<InviteDateUsecase>noOp(), provideRetrofitProvider);
      this.getRedPkgUsecaseProvider = GetRedPkgUsecase_Factory.create(MembersInjectors.<GetRedPkgUsecase>noOp(), provideRetrofitProvider);
      this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.<PermissionUsecase>noOp(), provideRetrofitProvider);
      // Here the order is page info, login, invite, red packet, then permission, matching the
      // InviteDatePresenter factory.
      this.inviteDatePresenterProvider = InviteDatePresenter_Factory.create(MembersInjectors.<InviteDatePresenter>noOp(), getPublicPageInfoUseCaseProvider, provideUsecaseProvider, inviteDateUsecaseProvider, getRedPkgUsecaseProvider, permissionUsecaseProvider);
    }

    @Override
    public InviteDatePresenter presenter() {
      return inviteDatePresenterProvider.get();
    }

    @Override
    public void inject(InviteDateFragment inviteDateFragment) {
      MembersInjectors.<InviteDateFragment>noOp().injectMembers(inviteDateFragment);
    }
  }

  /**
   * Splash subcomponent. It is the only one that reaches the login-user database store, through
   * the token login use case.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private final SplashModule splashModule;

    private Provider<GetSystemUseCase> getSystemUseCaseProvider;
    private Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;
    private Provider<SplashPresenter> splashPresenterProvider;

    private SplashComponentImpl(SplashModule splashModule) {
      if (splashModule == null) {
        throw new NullPointerException();
      }
      this.splashModule = splashModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.getSystemUseCaseProvider = GetSystemUseCase_Factory.create(MembersInjectors.<GetSystemUseCase>noOp(), provideRetrofitProvider);
      // The token login use case needs both the network and the local login-user store, so both
      // shared providers have to be set on the root component first.
      this.tokenLoginUsecaseProvider = TokenLoginUsecase_Factory.create(MembersInjectors.<TokenLoginUsecase>noOp(), provideRetrofitProvider, provideLoginUserDbProvider);
      // The login use case is shared from the root provider and not rebuilt here, so the splash
      // screen and the other screens draw it from the same source.
      this.splashPresenterProvider = SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp(), getSystemUseCaseProvider, provideUsecaseProvider, tokenLoginUsecaseProvider);
    }

    @Override
    public SplashPresenter presenter() {
      return splashPresenterProvider.get();
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      MembersInjectors.<SplashFragment>noOp().injectMembers(splashFragment);
    }
  }
}
