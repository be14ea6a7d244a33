package com.minenor.dinner.base.di;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UploadFileUsecase_Factory;
import com.selmetix.data.LocationDataStore;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;
import com.selmetix.domain.base.interactor.CheckAvatarStatusUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase_Factory;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase_Factory;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase_Factory;
import com.selmetix.domain.hunt.interactor.EndOrderUsecase;
import com.selmetix.domain.hunt.interactor.EndOrderUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase_Factory;
import com.selmetix.domain.hunt.interactor.ManHuntPageUsecase;
import com.selmetix.domain.hunt.interactor.ManHuntPageUsecase_Factory;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase_Factory;
import com.selmetix.domain.main.interactor.TokenLoginUsecase;
import com.selmetix.domain.main.interactor.TokenLoginUsecase_Factory;
import com.selmetix.domain.register.interactor.CheckPhoneUsecase;
import com.selmetix.domain.register.interactor.CheckPhoneUsecase_Factory;
import com.selmetix.domain.register.interactor.GenderSelectUsecase;
import com.selmetix.domain.register.interactor.GenderSelectUsecase_Factory;
import com.selmetix.domain.register.interactor.GetCodeUsecase;
import com.selmetix.domain.register.interactor.GetCodeUsecase_Factory;
import com.selmetix.domain.register.interactor.LoginUsecase;
import com.selmetix.domain.register.interactor.LoginUsecase_Factory;
import com.selmetix.domain.register.interactor.ProfileEditUsecase;
import com.selmetix.domain.register.interactor.ProfileEditUsecase_Factory;
import com.selmetix.domain.register.interactor.SkipUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase_Factory;
import com.minenor.dinner.module.dynamic.TaDynamicFragment;
import com.minenor.dinner.module.dynamic.di.component.TaDynamicComponent;
import com.minenor.dinner.module.dynamic.di.module.TaDynamicModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.LovePresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.LovePresenter_Factory;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase;
import com.minenor.dinner.module.dynamic.usecase.DynamicGiveGiftUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicNumberUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetDynamicNumberUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.LoveUseCase;
import com.minenor.dinner.module.dynamic.usecase.LoveUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.PraiseDynamicUseCase_Factory;
import com.minenor.dinner.module.hunt.di.component.WomanHuntComponent;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule_ProvideCheckAvatarStatusUsecaseFactory;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule_ProvidePageFactory;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule_ProvidePageLoaderFactory;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanHuntPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;
import com.minenor.dinner.module.main.MainDynamicFragment;
import com.minenor.dinner.module.main.di.MainDynamicComponent;
import com.minenor.dinner.module.main.di.module.MainDynamicModule;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase;
import com.minenor.dinner.module.message.usecase.GetGiftsUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase_Factory;
import com.minenor.dinner.module.register.di.component.BaseProfileWriteComponent;
import com.minenor.dinner.module.register.di.component.GenderSelectComponent;
import com.minenor.dinner.module.register.di.component.InputCodeComponent;
import com.minenor.dinner.module.register.di.component.InputPhoneComponent;
import com.minenor.dinner.module.register.di.module.BaseProfileWriteModule;
import com.minenor.dinner.module.register.di.module.GenderSelectModule;
import com.minenor.dinner.module.register.di.module.InputCodeModule;
import com.minenor.dinner.module.register.di.module.InputPhoneModule;
import com.minenor.dinner.module.register.mvp.presenter.BaseProfileWritePresenter;
import com.minenor.dinner.module.register.mvp.presenter.BaseProfileWritePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.GenderSelectPresenter;
import com.minenor.dinner.module.register.mvp.presenter.GenderSelectPresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.InputCodePresenter;
import com.minenor.dinner.module.register.mvp.presenter.InputCodePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.InputPhonePresenter;
import com.minenor.dinner.module.register.mvp.presenter.InputPhonePresenter_Factory;
import com.minenor.dinner.module.register.mvp.view.impl.BaseProfileWriteFragment;
import com.minenor.dinner.module.register.mvp.view.impl.GenderSelectFragment;
import com.minenor.dinner.module.register.mvp.view.impl.InputCodeFragment;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component holding the app-wide providers that every nested component below reads. These
 * fields must be set before any nested component is constructed, because the nested initialize()
 * methods capture their current values.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<LoginUserDbDataStore> provideLoginUserDbProvider;
  private Provider<GetLoginUserUsecase> provideUsecaseProvider;
  private Provider<LocationDataStore> providLocationStoreProvider;

  /**
   * Wires the phone-input screen. Both use cases depend only on the shared Retrofit provider.
   */
  private final class InputPhoneComponentImpl implements InputPhoneComponent {
    private final InputPhoneModule inputPhoneModule;
    private Provider<GetCodeUsecase> getCodeUsecaseProvider;
    private Provider<CheckPhoneUsecase> checkPhoneUsecaseProvider;
    private Provider<InputPhonePresenter> inputPhonePresenterProvider;

    /**
     * A null module is rejected here with NullPointerException, before initialize() runs.
     */
    private InputPhoneComponentImpl(InputPhoneModule inputPhoneModule) {
      if (inputPhoneModule == null) {
        throw new NullPointerException();
      }
      this.inputPhoneModule = inputPhoneModule;
      initialize();
    }

    /**
     * The code use case and the phone-check use case must be assigned before the presenter factory
     * that consumes them.
     */
    private void initialize() {
      this.getCodeUsecaseProvider =
          GetCodeUsecase_Factory.create(
              MembersInjectors.<GetCodeUsecase>noOp(), provideRetrofitProvider);
      this.checkPhoneUsecaseProvider =
          CheckPhoneUsecase_Factory.create(
              MembersInjectors.<CheckPhoneUsecase>noOp(), provideRetrofitProvider);
      this.inputPhonePresenterProvider =
          InputPhonePresenter_Factory.create(
              MembersInjectors.<InputPhonePresenter>noOp(),
              getCodeUsecaseProvider,
              checkPhoneUsecaseProvider);
    }
  }

  /**
   * Wires the code-input screen. The login use case needs both Retrofit and the login-user store.
   */
  private final class InputCodeComponentImpl implements InputCodeComponent {
    private final InputCodeModule inputCodeModule;
    private Provider<LoginUsecase> loginUsecaseProvider;
    private Provider<InputCodePresenter> inputCodePresenterProvider;

    private InputCodeComponentImpl(InputCodeModule inputCodeModule) {
      if (inputCodeModule == null) {
        throw new NullPointerException();
      }
      this.inputCodeModule = inputCodeModule;
      initialize();
    }

    /**
     * Returns a new presenter on every call, because the provider is not cached.
     */
    @Override
    public InputCodePresenter presenter() {
      return inputCodePresenterProvider.get();
    }

    /**
     * The members injector is a no-op. The fragment gets no injected fields, and its presenter
     * must be obtained through presenter().
     */
    @Override
    public void inject(InputCodeFragment fragment) {
      MembersInjectors.<InputCodeFragment>noOp().injectMembers(fragment);
    }

    /**
     * The login use case is assigned first because the presenter factory captures
     * loginUsecaseProvider when it is created.
     */
    private void initialize() {
      this.loginUsecaseProvider =
          LoginUsecase_Factory.create(
              MembersInjectors.<LoginUsecase>noOp(),
              provideRetrofitProvider,
              provideLoginUserDbProvider);
      this.inputCodePresenterProvider =
          InputCodePresenter_Factory.create(
              MembersInjectors.<InputCodePresenter>noOp(), loginUsecaseProvider);
    }
  }

  /**
   * Wires the profile-writing screen. Besides its own use cases, it reuses the root
   * provideUsecaseProvider for the current login user.
   */
  private final class BaseProfileWriteComponentImpl implements BaseProfileWriteComponent {
    private final BaseProfileWriteModule baseProfileWriteModule;
    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;
    private Provider<ProfileEditUsecase> profileEditUsecaseProvider;
    private Provider<LocationUsecase> locationUsecaseProvider;
    private Provider<SkipUsecase> skipUsecaseProvider;
    private Provider<BaseProfileWritePresenter> baseProfileWritePresenterProvider;

    private BaseProfileWriteComponentImpl(BaseProfileWriteModule baseProfileWriteModule) {
      if (baseProfileWriteModule == null) {
        throw new NullPointerException();
      }
      this.baseProfileWriteModule = baseProfileWriteModule;
      initialize();
    }

    @Override
    public BaseProfileWritePresenter presenter() {
      return baseProfileWritePresenterProvider.get();
    }

    @Override
    public void inject(BaseProfileWriteFragment fragment) {
      MembersInjectors.<BaseProfileWriteFragment>noOp().injectMembers(fragment);
    }

    /**
     * All five dependencies are assigned before the presenter factory at the end, which captures
     * them in this argument order.
     */
    private void initialize() {
      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);
      this.profileEditUsecaseProvider =
          ProfileEditUsecase_Factory.create(
              MembersInjectors.<ProfileEditUsecase>noOp(), provideRetrofitProvider);
      // The location use case depends on the root location store rather than on Retrofit.
      this.locationUsecaseProvider =
          LocationUsecase_Factory.create(
              MembersInjectors.<LocationUsecase>noOp(), providLocationStoreProvider);
      this.skipUsecaseProvider =
          SkipUsecase_Factory.create(
              MembersInjectors.<SkipUsecase>noOp(), provideRetrofitProvider);
      // The argument order must match the factory's parameter order. The root
      // provideUsecaseProvider sits third, between the profile-edit and location use cases.
      this.baseProfileWritePresenterProvider =
          BaseProfileWritePresenter_Factory.create(
              MembersInjectors.<BaseProfileWritePresenter>noOp(),
              uploadFileUsecaseProvider,
              profileEditUsecaseProvider,
              provideUsecaseProvider,
              locationUsecaseProvider,
              skipUsecaseProvider);
    }
  }

  /**
   * Wires the gender-selection screen. The presenter takes the shared login-user use case plus its
   * own gender use case.
   */
  private final class GenderSelectComponentImpl implements GenderSelectComponent {
    private final GenderSelectModule genderSelectModule;
    private Provider<GenderSelectUsecase> genderSelectUsecaseProvider;
    private Provider<GenderSelectPresenter> genderSelectPresenterProvider;

    private GenderSelectComponentImpl(GenderSelectModule genderSelectModule) {
      if (genderSelectModule == null) {
        throw new NullPointerException();
      }
      this.genderSelectModule = genderSelectModule;
      initialize();
    }

    @Override
    public GenderSelectPresenter presenter() {
      return genderSelectPresenterProvider.get();
    }

    @Override
    public void inject(GenderSelectFragment fragment) {
      MembersInjectors.<GenderSelectFragment>noOp().injectMembers(fragment);
    }

    /**
     * The gender use case is created before the presenter factory so the presenter does not
     * capture a null provider.
     */
    private void initialize() {
      this.genderSelectUsecaseProvider =
          GenderSelectUsecase_Factory.create(
              MembersInjectors.<GenderSelectUsecase>noOp(),
              provideRetrofitProvider,
              provideLoginUserDbProvider);
      this.genderSelectPresenterProvider =
          GenderSelectPresenter_Factory.create(
              MembersInjectors.<GenderSelectPresenter>noOp(),
              provideUsecaseProvider,
              genderSelectUsecaseProvider);
    }
  }

  /**
   * Wires the main dynamic feed. TaDynamicComponentImpl builds an identical provider graph, but
   * each component keeps its own providers, so nothing is shared between the two.
   */
  private final class MainDynamicComponentImpl implements MainDynamicComponent {
    private final MainDynamicModule mainDynamicModule;
    private Provider<GetDynamicNumberUseCase> getDynamicNumberUseCaseProvider;
    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;
    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;
    private Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;
    private Provider<LoveUseCase> loveUseCaseProvider;
    private Provider<LovePresenter> lovePresenterProvider;

    private MainDynamicComponentImpl(MainDynamicModule mainDynamicModule) {
      if (mainDynamicModule == null) {
        throw new NullPointerException();
      }
      this.mainDynamicModule = mainDynamicModule;
      initialize();
    }

    @Override
    public LovePresenter presenter() {
      return lovePresenterProvider.get();
    }

    @Override
    public void inject(MainDynamicFragment fragment) {
      MembersInjectors.<MainDynamicFragment>noOp().injectMembers(fragment);
    }

    /**
     * Every use case here is unscoped. Each presenter() call creates a LovePresenter with new
     * instances of all five use cases.
     */
    private void initialize() {
      this.getDynamicNumberUseCaseProvider =
          GetDynamicNumberUseCase_Factory.create(
              MembersInjectors.<GetDynamicNumberUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), provideRetrofitProvider);
      this.dynamicGiveGiftUseCaseProvider =
          DynamicGiveGiftUseCase_Factory.create(
              MembersInjectors.<DynamicGiveGiftUseCase>noOp(), provideRetrofitProvider);
      this.loveUseCaseProvider =
          LoveUseCase_Factory.create(
              MembersInjectors.<LoveUseCase>noOp(), provideRetrofitProvider);
      // The root login-user provider is passed last, after the five feed use cases.
      this.lovePresenterProvider =
          LovePresenter_Factory.create(
              MembersInjectors.<LovePresenter>noOp(),
              getDynamicNumberUseCaseProvider,
              praiseDynamicUseCaseProvider,
              getGiftsUseCaseProvider,
              dynamicGiveGiftUseCaseProvider,
              loveUseCaseProvider,
              provideUsecaseProvider);
    }
  }

  /**
   * Same wiring as MainDynamicComponentImpl. It differs only in the module type and in the
   * fragment type accepted by inject().
   */
  private final class TaDynamicComponentImpl implements TaDynamicComponent {
    private final TaDynamicModule taDynamicModule;
    private Provider<GetDynamicNumberUseCase> getDynamicNumberUseCaseProvider;
    private Provider<PraiseDynamicUseCase> praiseDynamicUseCaseProvider;
    private Provider<GetGiftsUseCase> getGiftsUseCaseProvider;
    private Provider<DynamicGiveGiftUseCase> dynamicGiveGiftUseCaseProvider;
    private Provider<LoveUseCase> loveUseCaseProvider;
    private Provider<LovePresenter> lovePresenterProvider;

    private TaDynamicComponentImpl(TaDynamicModule taDynamicModule) {
      if (taDynamicModule == null) {
        throw new NullPointerException();
      }
      this.taDynamicModule = taDynamicModule;
      initialize();
    }

    @Override
    public LovePresenter presenter() {
      return lovePresenterProvider.get();
    }

    @Override
    public void inject(TaDynamicFragment fragment) {
      MembersInjectors.<TaDynamicFragment>noOp().injectMembers(fragment);
    }

    /**
     * The order mirrors MainDynamicComponentImpl.initialize(), and every dependency is assigned
     * before the presenter factory.
     */
    private void initialize() {
      this.getDynamicNumberUseCaseProvider =
          GetDynamicNumberUseCase_Factory.create(
              MembersInjectors.<GetDynamicNumberUseCase>noOp(), provideRetrofitProvider);
      this.praiseDynamicUseCaseProvider =
          PraiseDynamicUseCase_Factory.create(
              MembersInjectors.<PraiseDynamicUseCase>noOp(), provideRetrofitProvider);
      this.getGiftsUseCaseProvider =
          GetGiftsUseCase_Factory.create(
              MembersInjectors.<GetGiftsUseCase>noOp(), provideRetrofitProvider);
      this.dynamicGiveGiftUseCaseProvider =
          DynamicGiveGiftUseCase_Factory.create(
              MembersInjectors.<DynamicGiveGiftUseCase>noOp(), provideRetrofitProvider);
      this.loveUseCaseProvider =
          LoveUseCase_Factory.create(
              MembersInjectors.<LoveUseCase>noOp(), provideRetrofitProvider);
      this.lovePresenterProvider =
          LovePresenter_Factory.create(
              MembersInjectors.<LovePresenter>noOp(),
              getDynamicNumberUseCaseProvider,
              praiseDynamicUseCaseProvider,
              getGiftsUseCaseProvider,
              dynamicGiveGiftUseCaseProvider,
              loveUseCaseProvider,
              provideUsecaseProvider);
    }
  }

  /**
   * Wires the hunt screen. Three providers in this component are cached per component instance,
   * and everything else is rebuilt on each get().
   */
  private final class WomanHuntComponentImpl implements WomanHuntComponent {
    private final WomanHuntModule womanHuntModule;
    private Provider<IPage<ManHuntRequest, ManHuntResponse>> providePageProvider;
    private Provider<PageLoader<ManHuntRequest, ManHuntResponse>> providePageLoaderProvider;
    private Provider<ManHuntPageUsecase> manHuntPageUsecaseProvider;
    private Provider<EndOrderUsecase> endOrderUsecaseProvider;
    private Provider<SignupDateUsecase> signupDateUsecaseProvider;
    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;
    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;
    private Provider<GetMsgUsecase> getMsgUsecaseProvider;
    private Provider<CheckAvatarStatusUsecase> provideCheckAvatarStatusUsecaseProvider;
    private Provider<SaveVideoUseCase> saveVideoUseCaseProvider;
    private Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;
    private Provider<PermissionUsecase> permissionUsecaseProvider;
    private Provider<WomanHuntPresenter> womanHuntPresenterProvider;

    /**
     * The module is kept because initialize() passes it to the three module-backed factories. A
     * null module fails here instead of inside those factories.
     */
    private WomanHuntComponentImpl(WomanHuntModule womanHuntModule) {
      if (womanHuntModule == null) {
        throw new NullPointerException();
      }
      this.womanHuntModule = womanHuntModule;
      initialize();
    }

    @Override
    public WomanHuntPresenter presenter() {
      return womanHuntPresenterProvider.get();
    }

    @Override
    public void inject(WomanHuntFragment fragment) {
      // This is a no-op, so the fragment receives nothing through inject(). The presenter comes
      // only from presenter().
      MembersInjectors.<WomanHuntFragment>noOp().injectMembers(fragment);
    }

    /**
     * The order here matters. Each factory keeps the provider objects it is given at creation, so
     * a provider must be assigned before any later line passes it on. Moving a line above its
     * dependency would hand a null provider to the factory, and the failure would only show on the
     * first get().
     */
    private void initialize() {
      // ScopedProvider caches the first value it produces. Within one WomanHuntComponentImpl,
      // every consumer then shares the same page object, and a new component instance starts with
      // a fresh one.
      this.providePageProvider =
          ScopedProvider.create(
              WomanHuntModule_ProvidePageFactory.create(
                  womanHuntModule, provideRetrofitProvider));
      // The loader is also cached and is built from the cached page provider. Every
      // ManHuntPageUsecase made by this component therefore works on one loader and one page
      // state.
      this.providePageLoaderProvider =
          ScopedProvider.create(
              WomanHuntModule_ProvidePageLoaderFactory.create(
                  womanHuntModule, providePageProvider));
      // This use case is unscoped, so each get() makes a new ManHuntPageUsecase. All of them still
      // share the single cached loader above.
      this.manHuntPageUsecaseProvider =
          ManHuntPageUsecase_Factory.create(
              MembersInjectors.<ManHuntPageUsecase>noOp(), providePageLoaderProvider);
      this.endOrderUsecaseProvider =
          EndOrderUsecase_Factory.create(
              MembersInjectors.<EndOrderUsecase>noOp(), provideRetrofitProvider);
      this.signupDateUsecaseProvider =
          SignupDateUsecase_Factory.create(
              MembersInjectors.<SignupDateUsecase>noOp(), provideRetrofitProvider);
      this.checkPhoneStatusUsecaseProvider =
          CheckPhoneStatusUsecase_Factory.create(
              MembersInjectors.<CheckPhoneStatusUsecase>noOp(), provideRetrofitProvider);
      this.lookPhoneUsecaseProvider =
          LookPhoneUsecase_Factory.create(
              MembersInjectors.<LookPhoneUsecase>noOp(), provideRetrofitProvider);
      this.getMsgUsecaseProvider =
          GetMsgUsecase_Factory.create(
              MembersInjectors.<GetMsgUsecase>noOp(), provideRetrofitProvider);
      // Unlike the other use cases, this one comes from the module and is cached. The presenter
      // receives the same CheckAvatarStatusUsecase for the lifetime of this component.
      this.provideCheckAvatarStatusUsecaseProvider =
          ScopedProvider.create(
              WomanHuntModule_ProvideCheckAvatarStatusUsecaseFactory.create(
                  womanHuntModule, provideRetrofitProvider));
      this.saveVideoUseCaseProvider =
          SaveVideoUseCase_Factory.create(
              MembersInjectors.<SaveVideoUseCase>noOp(), provideRetrofitProvider);
      // Token login needs the login-user store as well as Retrofit, like LoginUsecase in
      // InputCodeComponentImpl.
      this.tokenLoginUsecaseProvider =
          TokenLoginUsecase_Factory.create(
              MembersInjectors.<TokenLoginUsecase>noOp(),
              provideRetrofitProvider,
              provideLoginUserDbProvider);
      this.permissionUsecaseProvider =
          PermissionUsecase_Factory.create(
              MembersInjectors.<PermissionUsecase>noOp(), provideRetrofitProvider);
      // The presenter is unscoped, so each presenter() call builds a new WomanHuntPresenter with
      // fresh unscoped use cases. The page, page loader and avatar-status use case are still
      // shared from the cached providers.
      this.womanHuntPresenterProvider =
          WomanHuntPresenter_Factory.create(
              MembersInjectors.<WomanHuntPresenter>noOp(),
              provideUsecaseProvider,
              manHuntPageUsecaseProvider,
              endOrderUsecaseProvider,
              signupDateUsecaseProvider,
              checkPhoneStatusUsecaseProvider,
              lookPhoneUsecaseProvider,
              getMsgUsecaseProvider,
              provideCheckAvatarStatusUsecaseProvider,
              saveVideoUseCaseProvider,
              tokenLoginUsecaseProvider,
              permissionUsecaseProvider);
    }
  }
}
