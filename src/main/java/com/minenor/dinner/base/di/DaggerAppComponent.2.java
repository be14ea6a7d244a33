package com.minenor.dinner.base.di;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;
import com.selmetix.domain.base.interactor.GetChargeUsecase;
import com.selmetix.domain.base.interactor.GetChargeUsecase_Factory;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.GetOrderInfoUsecase;
import com.selmetix.domain.base.interactor.GetOrderInfoUsecase_Factory;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase_Factory;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.DateListUsecase;
import com.selmetix.domain.hunt.interactor.DateListUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase_Factory;
import com.selmetix.domain.hunt.interactor.ManInviteWomanUsecase;
import com.selmetix.domain.hunt.interactor.ManInviteWomanUsecase_Factory;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase_Factory;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase_Factory;
import com.selmetix.domain.register.interactor.SkipUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase_Factory;
import com.minenor.dinner.base.activity.H5Fragment;
import com.minenor.dinner.base.mvp.presenter.H5Presenter;
import com.minenor.dinner.base.mvp.presenter.H5Presenter_Factory;
import com.minenor.dinner.module.hunt.di.component.ManAlbumComponent;
import com.minenor.dinner.module.hunt.di.component.ManInviteWomanComponent;
import com.minenor.dinner.module.hunt.di.component.WomanAlbumComponent;
import com.minenor.dinner.module.hunt.di.module.ManAlbumModule;
import com.minenor.dinner.module.hunt.di.module.ManInviteWomanModule;
import com.minenor.dinner.module.hunt.di.module.WomanAlbumModule;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.ManAlbumPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.ManAlbumPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.ManInviteWomanPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.ManInviteWomanPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanAlbumPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanAlbumPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManAlbumFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManInviteWomanFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanAlbumFragment;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase_Factory;
import com.minenor.dinner.module.message.di.component.P2pMessageComponent;
import com.minenor.dinner.module.message.di.module.P2pMessageModule;
import com.minenor.dinner.module.message.mvp.presenter.P2pPagePresenter;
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
import com.minenor.dinner.module.mine.EditDateFragment;
import com.minenor.dinner.module.mine.MineInputPhoneFragment;
import com.minenor.dinner.module.mine.MyDateListFragment;
import com.minenor.dinner.module.mine.VideoMakerFragment;
import com.minenor.dinner.module.mine.di.component.EditDateComponent;
import com.minenor.dinner.module.mine.di.component.MineInputPhoneComponent;
import com.minenor.dinner.module.mine.di.component.MyDateListComponent;
import com.minenor.dinner.module.mine.di.component.VideoMakerComponent;
import com.minenor.dinner.module.mine.di.module.EditDateModule;
import com.minenor.dinner.module.mine.di.module.MineBindInputPhoneModule;
import com.minenor.dinner.module.mine.di.module.MyDateListModule;
import com.minenor.dinner.module.mine.di.module.MyDateListModule_ProvideDateListPageFactory;
import com.minenor.dinner.module.mine.di.module.MyDateListModule_ProvideDateListageLoaderFactory;
import com.minenor.dinner.module.mine.mvp.presenter.EditDatePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.EditDatePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputPhonePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputPhonePresenter_Factory;
import com.minenor.dinner.module.mine.usecase.DeleteDinnerUseCase;
import com.minenor.dinner.module.mine.usecase.DeleteDinnerUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.EditDinnerUseCase;
import com.minenor.dinner.module.mine.usecase.EditDinnerUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.MineGetCodeUsecase;
import com.minenor.dinner.module.mine.usecase.MineGetCodeUsecase_Factory;
import com.minenor.dinner.widget.SmsCountdownLayout;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dependency injection component of the app. The nested implementations wire
 * screen presenters and use cases to the shared providers of the outer component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every nested component; each nested initialize() reads these through
   * DaggerAppComponent.this, so they must be set before any nested component is created.
   */
  private Provider<Retrofit> provideRetrofitProvider;
  /**
   * The login user use case is handed to most presenters, so all screens built here share the same
   * provider for it.
   */
  private Provider<GetLoginUserUsecase> provideUsecaseProvider;
  private Provider<LoginUserDbDataStore> provideLoginUserDbProvider;

  /**
   * Holds one provider field per use case the peer message screen needs, plus the module it was
   * built with.
   */
  private final class P2pMessageComponentImpl implements P2pMessageComponent {
    private final P2pMessageModule p2pMessageModule;

    private Provider<P2pPagePresenter> p2pPagePresenterProvider;

    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

    private Provider<PermissionUsecase> permissionUsecaseProvider;

    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

    private Provider<SendGiftsUseCase> sendGiftsUseCaseProvider;

    private Provider<ChatFeeUseCase> chatFeeUseCaseProvider;

    private Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;

    private Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;

    private Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;

    private Provider<ManAgreeUseCase> manAgreeUseCaseProvider;

    private Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;

    private Provider<ManCancelDateUseCase> manCancelDateUseCaseProvider;

    private Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;

    private Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;

    private Provider<GirlInviteAgainUseCase> girlInviteAgainUseCaseProvider;

    private Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;

    private Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;

    private Provider<GirlCancelDateUseCase> girlCancelDateUseCaseProvider;
  }

  private final class H5ComponentImpl implements H5Component {
    private final H5Module h5Module;

    private Provider<H5Presenter> h5PresenterProvider;

    private Provider<GetChargeUsecase> getChargeUsecaseProvider;

    private Provider<SkipUsecase> skipUsecaseProvider;

    private Provider<GetOrderInfoUsecase> getOrderInfoUsecaseProvider;

    private Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;

    /**
     * A null module is rejected at once, so a component never exists half built; the module is
     * kept even though initialize() does not read it.
     */
    private H5ComponentImpl(H5Module h5Module) {
      if (h5Module == null) {
        throw new NullPointerException();
      }
      this.h5Module = h5Module;
      initialize();
    }

    /**
     * Use case providers are assigned before the presenter provider because H5Presenter_Factory
     * captures them by reference at creation time; a provider still null at that point stays null
     * inside the factory.
     */
    private void initialize() {
      this.getChargeUsecaseProvider =
          GetChargeUsecase_Factory.create(
              MembersInjectors.<GetChargeUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.skipUsecaseProvider =
          SkipUsecase_Factory.create(
              MembersInjectors.<SkipUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);
      this.getOrderInfoUsecaseProvider =
          GetOrderInfoUsecase_Factory.create(
              MembersInjectors.<GetOrderInfoUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // Unlike the other H5 use cases this one also needs the login user store from the outer
      // component, besides Retrofit.
      this.tokenLoginUsecaseProvider =
          TokenLoginUsecase_Factory.create(
              MembersInjectors.<TokenLoginUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider,
              DaggerAppComponent.this.provideLoginUserDbProvider);
      // Unscoped, so each presenter() call builds a new presenter with new use cases; only the
      // outer shared providers are reused.
      this.h5PresenterProvider =
          H5Presenter_Factory.create(
              MembersInjectors.<H5Presenter>noOp(),
              DaggerAppComponent.this.provideUsecaseProvider,
              getChargeUsecaseProvider,
              skipUsecaseProvider,
              getOrderInfoUsecaseProvider,
              tokenLoginUsecaseProvider);
    }

    /**
     * Returns a new presenter on every call since the provider is not scoped.
     */
    @Override
    public H5Presenter presenter() {
      return h5PresenterProvider.get();
    }

    /**
     * No field injection is wired for the fragment; it gets its presenter through presenter(), so
     * calling inject changes nothing on the fragment.
     */
    @Override
    public void inject(H5Fragment h5Fragment) {
      MembersInjectors.<H5Fragment>noOp().injectMembers(h5Fragment);
    }
  }

  private final class EditDateComponentImpl implements EditDateComponent {
    private final EditDateModule editDateModule;

    private Provider<EditDatePresenter> editDatePresenterProvider;

    private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

    private Provider<EditDinnerUseCase> editDinnerUseCaseProvider;

    /**
     * Fails fast on a null module, before any provider is built.
     */
    private EditDateComponentImpl(EditDateModule editDateModule) {
      if (editDateModule == null) {
        throw new NullPointerException();
      }
      this.editDateModule = editDateModule;
      initialize();
    }

    /**
     * The three use case providers come first; EditDatePresenter_Factory keeps the providers it is
     * given, so they must be non-null when it is created.
     */
    private void initialize() {
      this.getPublicPageInfoUseCaseProvider =
          GetPublicPageInfoUseCase_Factory.create(
              MembersInjectors.<GetPublicPageInfoUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.getRedPkgUsecaseProvider =
          GetRedPkgUsecase_Factory.create(
              MembersInjectors.<GetRedPkgUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.editDinnerUseCaseProvider =
          EditDinnerUseCase_Factory.create(
              MembersInjectors.<EditDinnerUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // Each presenter() call yields a new presenter whose use cases are also new, as none of
      // these providers is scoped.
      this.editDatePresenterProvider =
          EditDatePresenter_Factory.create(
              MembersInjectors.<EditDatePresenter>noOp(),
              getPublicPageInfoUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              getRedPkgUsecaseProvider,
              editDinnerUseCaseProvider);
    }

    @Override
    public EditDatePresenter presenter() {
      return editDatePresenterProvider.get();
    }

    /**
     * Members injection is a no-op; the presenter is obtained only through presenter().
     */
    @Override
    public void inject(EditDateFragment editDateFragment) {
      MembersInjectors.<EditDateFragment>noOp().injectMembers(editDateFragment);
    }
  }

  private final class ManAlbumComponentImpl implements ManAlbumComponent {
    private final ManAlbumModule manAlbumModule;

    private Provider<ManAlbumPresenter> manAlbumPresenterProvider;

    /**
     * A null module is refused with NullPointerException, like the other components.
     */
    private ManAlbumComponentImpl(ManAlbumModule manAlbumModule) {
      if (manAlbumModule == null) {
        throw new NullPointerException();
      }
      this.manAlbumModule = manAlbumModule;
      initialize();
    }

    /**
     * The album presenter takes no use cases, so only its factory with a no-op members injector is
     * needed.
     */
    private void initialize() {
      this.manAlbumPresenterProvider =
          ManAlbumPresenter_Factory.create(
              MembersInjectors.<ManAlbumPresenter>noOp());
    }

    @Override
    public ManAlbumPresenter presenter() {
      return manAlbumPresenterProvider.get();
    }

    /**
     * No fields of the fragment are injected here.
     */
    @Override
    public void inject(ManAlbumFragment manAlbumFragment) {
      MembersInjectors.<ManAlbumFragment>noOp().injectMembers(manAlbumFragment);
    }
  }

  private final class MyDateListComponentImpl implements MyDateListComponent {
    private final MyDateListModule myDateListModule;

    private Provider<DateListPresenter> dateListPresenterProvider;

    private Provider<DeleteDinnerUseCase> deleteDinnerUseCaseProvider;

    private Provider<IPage<DateListRequest, DateListResponse>> provideDateListPageProvider;

    private Provider<PageLoader<DateListRequest, DateListResponse>>
        provideDateListageLoaderProvider;

    private Provider<DateListUsecase> dateListUsecaseProvider;

    private Provider<SignupDateUsecase> signupDateUsecaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

    /**
     * The module is required because its factories for the page and the loader read it.
     */
    private MyDateListComponentImpl(MyDateListModule myDateListModule) {
      if (myDateListModule == null) {
        throw new NullPointerException();
      }
      this.myDateListModule = myDateListModule;
      initialize();
    }

    /**
     * Order matters: the page provider must exist before the loader provider that wraps it, and
     * both before the use case that takes the loader; a null provider captured here would fail
     * only later, on the first get().
     */
    private void initialize() {
      this.deleteDinnerUseCaseProvider =
          DeleteDinnerUseCase_Factory.create(
              MembersInjectors.<DeleteDinnerUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      // The page is wrapped in ScopedProvider so every loader built from this component shares one
      // page object; without it each get() would build a fresh page and paging state would not
      // carry over.
      this.provideDateListPageProvider =
          ScopedProvider.create(
              MyDateListModule_ProvideDateListPageFactory.create(
                  myDateListModule, DaggerAppComponent.this.provideRetrofitProvider));
      // The loader is scoped too, so DateListUsecase and anything else asking for it within this
      // component see the same loader and the same paging position.
      this.provideDateListageLoaderProvider =
          ScopedProvider.create(
              MyDateListModule_ProvideDateListageLoaderFactory.create(
                  myDateListModule, provideDateListPageProvider));
      this.dateListUsecaseProvider =
          DateListUsecase_Factory.create(
              MembersInjectors.<DateListUsecase>noOp(), provideDateListageLoaderProvider);
      this.signupDateUsecaseProvider =
          SignupDateUsecase_Factory.create(
              MembersInjectors.<SignupDateUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.getMsgUsecaseProvider =
          GetMsgUsecase_Factory.create(
              MembersInjectors.<GetMsgUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);
      // Built last because it takes every use case provider assigned above; moving it earlier
      // would hand the factory null providers.
      this.dateListPresenterProvider =
          DateListPresenter_Factory.create(
              MembersInjectors.<DateListPresenter>noOp(),
              deleteDinnerUseCaseProvider,
              dateListUsecaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              signupDateUsecaseProvider,
              getMsgUsecaseProvider);
    }

    /**
     * Unscoped: each call builds a new presenter, but within this component the page and loader
     * behind it are shared.
     */
    @Override
    public DateListPresenter presenter() {
      return dateListPresenterProvider.get();
    }

    @Override
    public void inject(MyDateListFragment myDateListFragment) {
      MembersInjectors.<MyDateListFragment>noOp().injectMembers(myDateListFragment);
    }
  }

  private final class WomanAlbumComponentImpl implements WomanAlbumComponent {
    private final WomanAlbumModule womanAlbumModule;

    private Provider<WomanAlbumPresenter> womanAlbumPresenterProvider;

    private Provider<PermissionUsecase> permissionUsecaseProvider;

    private Provider<LookPhotoUsecase> lookPhotoUsecaseProvider;

    /**
     * Rejects a null module before wiring.
     */
    private WomanAlbumComponentImpl(WomanAlbumModule womanAlbumModule) {
      if (womanAlbumModule == null) {
        throw new NullPointerException();
      }
      this.womanAlbumModule = womanAlbumModule;
      initialize();
    }

    /**
     * Permission and photo use cases must be assigned before the presenter factory captures them.
     */
    private void initialize() {
      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.lookPhotoUsecaseProvider =
          LookPhotoUsecase_Factory.create(
              MembersInjectors.<LookPhotoUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.womanAlbumPresenterProvider =
          WomanAlbumPresenter_Factory.create(
              MembersInjectors.<WomanAlbumPresenter>noOp(),
              permissionUsecaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              lookPhotoUsecaseProvider);
    }

    @Override
    public WomanAlbumPresenter presenter() {
      return womanAlbumPresenterProvider.get();
    }

    /**
     * Does nothing to the fragment; there is no member to inject.
     */
    @Override
    public void inject(WomanAlbumFragment womanAlbumFragment) {
      MembersInjectors.<WomanAlbumFragment>noOp().injectMembers(womanAlbumFragment);
    }
  }

  private final class ManInviteWomanComponentImpl implements ManInviteWomanComponent {
    private final ManInviteWomanModule manInviteWomanModule;

    private Provider<ManInviteWomanPresenter> manInviteWomanPresenterProvider;

    /**
     * These use case providers are separate from the ones in other components, so instances are
     * never shared across screens.
     */
    private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;

    private Provider<ManInviteWomanUsecase> manInviteWomanUsecaseProvider;

    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

    private Provider<PermissionUsecase> permissionUsecaseProvider;

    /**
     * A null module throws at construction.
     */
    private ManInviteWomanComponentImpl(ManInviteWomanModule manInviteWomanModule) {
      if (manInviteWomanModule == null) {
        throw new NullPointerException();
      }
      this.manInviteWomanModule = manInviteWomanModule;
      initialize();
    }

    /**
     * All four use case providers are assigned first because the presenter factory below keeps
     * whatever providers it receives.
     */
    private void initialize() {
      this.getPublicPageInfoUseCaseProvider =
          GetPublicPageInfoUseCase_Factory.create(
              MembersInjectors.<GetPublicPageInfoUseCase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.manInviteWomanUsecaseProvider =
          ManInviteWomanUsecase_Factory.create(
              MembersInjectors.<ManInviteWomanUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.getRedPkgUsecaseProvider =
          GetRedPkgUsecase_Factory.create(
              MembersInjectors.<GetRedPkgUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.manInviteWomanPresenterProvider =
          ManInviteWomanPresenter_Factory.create(
              MembersInjectors.<ManInviteWomanPresenter>noOp(),
              getPublicPageInfoUseCaseProvider,
              DaggerAppComponent.this.provideUsecaseProvider,
              manInviteWomanUsecaseProvider,
              getRedPkgUsecaseProvider,
              permissionUsecaseProvider);
    }

    @Override
    public ManInviteWomanPresenter presenter() {
      return manInviteWomanPresenterProvider.get();
    }

    /**
     * Members injection is a no-op; the fragment must call presenter() itself.
     */
    @Override
    public void inject(ManInviteWomanFragment manInviteWomanFragment) {
      MembersInjectors.<ManInviteWomanFragment>noOp().injectMembers(manInviteWomanFragment);
    }
  }

  private final class MineInputPhoneComponentImpl implements MineInputPhoneComponent {
    private final MineBindInputPhoneModule mineBindInputPhoneModule;

    private Provider<MineInputPhonePresenter> mineInputPhonePresenterProvider;

    private Provider<MineGetCodeUsecase> mineGetCodeUsecaseProvider;

    /**
     * Rejects a null module; the stored module is not read by initialize().
     */
    private MineInputPhoneComponentImpl(MineBindInputPhoneModule mineBindInputPhoneModule) {
      if (mineBindInputPhoneModule == null) {
        throw new NullPointerException();
      }
      this.mineBindInputPhoneModule = mineBindInputPhoneModule;
      initialize();
    }

    /**
     * The code use case must exist before the presenter factory takes its provider.
     */
    private void initialize() {
      this.mineGetCodeUsecaseProvider =
          MineGetCodeUsecase_Factory.create(
              MembersInjectors.<MineGetCodeUsecase>noOp(),
              DaggerAppComponent.this.provideRetrofitProvider);
      this.mineInputPhonePresenterProvider =
          MineInputPhonePresenter_Factory.create(
              MembersInjectors.<MineInputPhonePresenter>noOp(),
              DaggerAppComponent.this.provideUsecaseProvider,
              mineGetCodeUsecaseProvider);
    }

    @Override
    public MineInputPhonePresenter presenter() {
      return mineInputPhonePresenterProvider.get();
    }

    @Override
    public void inject(MineInputPhoneFragment mineInputPhoneFragment) {
      MembersInjectors.<MineInputPhoneFragment>noOp().injectMembers(mineInputPhoneFragment);
    }

    /**
     * This component also accepts the countdown view, but nothing is injected into it either.
     */
    @Override
    public void inject(SmsCountdownLayout smsCountdownLayout) {
      MembersInjectors.<SmsCountdownLayout>noOp().injectMembers(smsCountdownLayout);
    }
  }

  /**
   * Has no module, no providers and no initialize(); inject is its only operation and it does
   * nothing to the fragment.
   */
  private final class VideoMakerComponentImpl implements VideoMakerComponent {
    @Override
    public void inject(VideoMakerFragment videoMakerFragment) {
      MembersInjectors.<VideoMakerFragment>noOp().injectMembers(videoMakerFragment);
    }
  }
}
