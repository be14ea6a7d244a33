package com.minenor.dinner.base.di;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UploadFileUsecase_Factory;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.hunt.response.WomanHuntResponse;
import com.selmetix.data.hunt.response.WomanListResponse;
import com.selmetix.domain.base.interactor.GetChargeUsecase;
import com.selmetix.domain.base.interactor.GetChargeUsecase_Factory;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase_Factory;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase_Factory;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase;
import com.selmetix.domain.hunt.interactor.FavoriteUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase_Factory;
import com.selmetix.domain.hunt.interactor.PublishDateUsecase;
import com.selmetix.domain.hunt.interactor.PublishDateUsecase_Factory;
import com.selmetix.domain.hunt.interactor.WomanHuntPageUsecase;
import com.selmetix.domain.register.interactor.BindGetCodeUsecase;
import com.selmetix.domain.register.interactor.BindPhoneUsecase;
import com.selmetix.domain.register.interactor.BindPhoneUsecase_Factory;
import com.selmetix.domain.register.interactor.SkipUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase_Factory;
import com.selmetix.domain.register.interactor.WeiXinLoginUsecase;
import com.selmetix.domain.register.interactor.WeiXinLoginUsecase_Factory;
import com.minenor.dinner.module.hunt.di.component.ManHuntComponent;
import com.minenor.dinner.module.hunt.di.component.PublishDateComponent;
import com.minenor.dinner.module.hunt.di.component.WomanListComponent;
import com.minenor.dinner.module.hunt.di.module.PublishDateModule;
import com.minenor.dinner.module.hunt.di.module.WomanListModule;
import com.minenor.dinner.module.hunt.di.module.WomanListModule_ProvideSignupDateUsecaseFactory;
import com.minenor.dinner.module.hunt.di.module.WomanListModule_ProvideWomanListPageFactory;
import com.minenor.dinner.module.hunt.di.module.WomanListModule_ProvideWomanListUsecaseFactory;
import com.minenor.dinner.module.hunt.di.module.WomanListModule_ProvideWomanListageLoaderFactory;
import com.minenor.dinner.module.hunt.mvp.presenter.ManHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.PublishDatePresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.PublishDatePresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanListPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanListPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.view.impl.PublishDateFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanListFragment;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase;
import com.minenor.dinner.module.hunt.usecase.GetPublicPageInfoUseCase_Factory;
import com.minenor.dinner.module.mine.ChargeFragment;
import com.minenor.dinner.module.mine.ColectFragment;
import com.minenor.dinner.module.mine.MyPhotosFragment;
import com.minenor.dinner.module.mine.di.component.ChargeComponent;
import com.minenor.dinner.module.mine.di.component.CollectComponent;
import com.minenor.dinner.module.mine.di.component.UpdatePhotosComponent;
import com.minenor.dinner.module.mine.di.module.ChargeModule;
import com.minenor.dinner.module.mine.di.module.CollectModule;
import com.minenor.dinner.module.mine.di.module.UpdatePhotosModule;
import com.minenor.dinner.module.mine.mvp.presenter.ChargePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.ChargePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.CollectPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.CollectPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.UpdatePhotosPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.UpdatePhotosPresenter_Factory;
import com.minenor.dinner.module.mine.usecase.ChargeUseCase;
import com.minenor.dinner.module.mine.usecase.ChargeUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.CollectUseCase;
import com.minenor.dinner.module.mine.usecase.CollectUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.DeletePhotoUseCase;
import com.minenor.dinner.module.mine.usecase.DeletePhotoUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.UploadPhotosUseCase;
import com.minenor.dinner.module.mine.usecase.UploadPhotosUseCase_Factory;
import com.minenor.dinner.module.register.di.component.BindInputCodeComponent;
import com.minenor.dinner.module.register.di.component.BindInputPhoneComponent;
import com.minenor.dinner.module.register.di.component.StartComponent;
import com.minenor.dinner.module.register.di.module.BindInputCodeModule;
import com.minenor.dinner.module.register.di.module.BindInputPhoneModule;
import com.minenor.dinner.module.register.di.module.BindInputPhoneModule_ProvideUsecaseFactory;
import com.minenor.dinner.module.register.di.module.StartModule;
import com.minenor.dinner.module.register.mvp.presenter.BindInputCodePresenter;
import com.minenor.dinner.module.register.mvp.presenter.BindInputCodePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.BindInputPhonePresenter;
import com.minenor.dinner.module.register.mvp.presenter.BindInputPhonePresenter_Factory;
import com.minenor.dinner.module.register.mvp.presenter.StartPresenter;
import com.minenor.dinner.module.register.mvp.presenter.StartPresenter_Factory;
import com.minenor.dinner.module.register.mvp.view.impl.BindInputCodeFragment;
import com.minenor.dinner.module.register.mvp.view.impl.BindInputPhoneFragment;
import com.minenor.dinner.module.register.mvp.view.impl.StartFragment;
import com.minenor.dinner.widget.SmsCountdownLayout;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component that owns the app-wide providers; every nested component reads them through
 * DaggerAppComponent.this, so a nested component is only usable once these three fields are set.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<LoginUserDbDataStore> provideLoginUserDbProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    /**
     * Shared login-user use case provider; every presenter except StartPresenter receives this
     * same provider, so changing its scope changes what all of them see.
     */
    private Provider<GetLoginUserUsecase> provideUsecaseProvider;

    private final class ChargeComponentImpl implements ChargeComponent {
        private Provider<ChargePresenter> chargePresenterProvider;

        private Provider<ChargeUseCase> chargeUseCaseProvider;

        private Provider<GetChargeUsecase> getChargeUsecaseProvider;

        private final ChargeModule chargeModule;

        /**
         * Rejects a null module up front; every Impl constructor follows this pattern so a missing
         * module fails at build time rather than on first use.
         */
        private ChargeComponentImpl(ChargeModule chargeModule) {
            if (chargeModule == null) {
                throw new NullPointerException();
            }
            this.chargeModule = chargeModule;
            // initialize() must run after the module and the root providers are set, since the
            // factories capture those provider references when created.
            initialize();
        }

        private void initialize() {
            // Each factory gets a no-op members injector because these use cases need only
            // constructor arguments.
            this.getChargeUsecaseProvider = GetChargeUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.chargeUseCaseProvider = ChargeUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Presenter providers are unscoped, so every presenter() call builds a new presenter
            // with freshly created use cases.
            this.chargePresenterProvider = ChargePresenter_Factory.create(MembersInjectors.noOp(), this.getChargeUsecaseProvider, this.chargeUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
        }

        @Override
        public ChargePresenter presenter() {
            // Returns a new instance on each call; callers that need one presenter should hold on
            // to it.
            return this.chargePresenterProvider.get();
        }

        @Override
        public void inject(ChargeFragment fragment) {
            // Field injection is a no-op: the fragment has no injected members, and it gets its
            // presenter through presenter().
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    private final class CollectComponentImpl implements CollectComponent {
        private Provider<CollectPresenter> collectPresenterProvider;
        private Provider<CollectUseCase> collectUseCaseProvider;
        private Provider<FavoriteUsecase> favoriteUsecaseProvider;

        private final CollectModule collectModule;

        private CollectComponentImpl(CollectModule collectModule) {
            if (collectModule == null) {
                throw new NullPointerException();
            }
            this.collectModule = collectModule;
            initialize();
        }

        private void initialize() {
            // Favorite and collect use cases both depend only on the shared Retrofit provider.
            this.favoriteUsecaseProvider = FavoriteUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.collectUseCaseProvider = CollectUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // The factory takes the use cases in this order: favorite, collect, then the root
            // login-user provider.
            this.collectPresenterProvider = CollectPresenter_Factory.create(MembersInjectors.noOp(), this.favoriteUsecaseProvider, this.collectUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
        }

        @Override
        public CollectPresenter presenter() {
            return this.collectPresenterProvider.get();
        }

        @Override
        public void inject(ColectFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    private final class UpdatePhotosComponentImpl implements UpdatePhotosComponent {
        private Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider;
        private Provider<UpdatePhotosPresenter> updatePhotosPresenterProvider;
        private Provider<UploadFileUsecase> uploadFileUsecaseProvider;
        private Provider<UploadPhotosUseCase> uploadPhotosUseCaseProvider;

        private final UpdatePhotosModule updatePhotosModule;

        private UpdatePhotosComponentImpl(UpdatePhotosModule updatePhotosModule) {
            if (updatePhotosModule == null) {
                throw new NullPointerException();
            }
            this.updatePhotosModule = updatePhotosModule;
            initialize();
        }

        private void initialize() {
            this.deletePhotoUseCaseProvider = DeletePhotoUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // UploadFileUsecase comes from the base package but is wired here like the
            // module-local use cases, with no scope.
            this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.uploadPhotosUseCaseProvider = UploadPhotosUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Four dependencies in factory order: delete, upload file, upload photos, then the
            // login-user provider.
            this.updatePhotosPresenterProvider = UpdatePhotosPresenter_Factory.create(MembersInjectors.noOp(), this.deletePhotoUseCaseProvider, this.uploadFileUsecaseProvider, this.uploadPhotosUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
        }

        @Override
        public UpdatePhotosPresenter presenter() {
            return this.updatePhotosPresenterProvider.get();
        }

        @Override
        public void inject(MyPhotosFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    private final class BindInputCodeComponentImpl implements BindInputCodeComponent {
        private Provider<BindInputCodePresenter> bindInputCodePresenterProvider;
        private Provider<BindPhoneUsecase> bindPhoneUsecaseProvider;
        private Provider<SkipUsecase> skipUsecaseProvider;

        private final BindInputCodeModule bindInputCodeModule;

        private BindInputCodeComponentImpl(BindInputCodeModule bindInputCodeModule) {
            if (bindInputCodeModule == null) {
                throw new NullPointerException();
            }
            this.bindInputCodeModule = bindInputCodeModule;
            initialize();
        }

        private void initialize() {
            // Bind and skip use cases are unscoped, so the presenter gets new instances each time.
            this.bindPhoneUsecaseProvider = BindPhoneUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.skipUsecaseProvider = SkipUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.bindInputCodePresenterProvider = BindInputCodePresenter_Factory.create(MembersInjectors.noOp(), this.bindPhoneUsecaseProvider, this.skipUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
        }

        @Override
        public BindInputCodePresenter presenter() {
            return this.bindInputCodePresenterProvider.get();
        }

        @Override
        public void inject(BindInputCodeFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    private final class BindInputPhoneComponentImpl implements BindInputPhoneComponent {
        private Provider<BindInputPhonePresenter> bindInputPhonePresenterProvider;
        /**
         * Shadows the root field of the same name; this one yields BindGetCodeUsecase, the root
         * one GetLoginUserUsecase.
         */
        private Provider<BindGetCodeUsecase> provideUsecaseProvider;
        private Provider<SkipUsecase> skipUsecaseProvider;

        private final BindInputPhoneModule bindInputPhoneModule;

        private BindInputPhoneComponentImpl(BindInputPhoneModule bindInputPhoneModule) {
            if (bindInputPhoneModule == null) {
                throw new NullPointerException();
            }
            this.bindInputPhoneModule = bindInputPhoneModule;
            initialize();
        }

        private void initialize() {
            // ScopedProvider caches the first result, so the BindGetCodeUsecase is built once per
            // BindInputPhoneComponentImpl and reused on every later get(), while SkipUsecase below
            // is rebuilt on each request.
            this.provideUsecaseProvider = ScopedProvider.create(BindInputPhoneModule_ProvideUsecaseFactory.create(bindInputPhoneModule, DaggerAppComponent.this.provideRetrofitProvider));
            this.skipUsecaseProvider = SkipUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Argument order must match the BindInputPhonePresenter_Factory signature: the
            // component's own BindGetCodeUsecase first, then the root GetLoginUserUsecase, then
            // SkipUsecase. Both use-case providers are named provideUsecaseProvider, so the
            // qualifier "this." or "DaggerAppComponent.this." is what picks the right one.
            this.bindInputPhonePresenterProvider = BindInputPhonePresenter_Factory.create(MembersInjectors.noOp(), this.provideUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider, this.skipUsecaseProvider);
        }

        @Override
        public BindInputPhonePresenter presenter() {
            return this.bindInputPhonePresenterProvider.get();
        }

        @Override
        public void inject(BindInputPhoneFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        @Override
        public void inject(SmsCountdownLayout smsCountdownLayout) {
            // SmsCountdownLayout is injected through this component too, and likewise has no
            // injected members.
            MembersInjectors.noOp().injectMembers(smsCountdownLayout);
        }
    }

    private final class PublishDateComponentImpl implements PublishDateComponent {
        private Provider<GetPublicPageInfoUseCase> getPublicPageInfoUseCaseProvider;
        private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;
        private Provider<PermissionUsecase> permissionUsecaseProvider;
        private Provider<PublishDatePresenter> publishDatePresenterProvider;
        private Provider<PublishDateUsecase> publishDateUsecaseProvider;

        private final PublishDateModule publishDateModule;

        private PublishDateComponentImpl(PublishDateModule publishDateModule) {
            if (publishDateModule == null) {
                throw new NullPointerException();
            }
            this.publishDateModule = publishDateModule;
            initialize();
        }

        private void initialize() {
            this.getPublicPageInfoUseCaseProvider = GetPublicPageInfoUseCase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.publishDateUsecaseProvider = PublishDateUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.getRedPkgUsecaseProvider = GetRedPkgUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // The login-user provider sits second here, not last as in the mine module presenters;
            // it must stay where the factory expects it.
            this.publishDatePresenterProvider = PublishDatePresenter_Factory.create(MembersInjectors.noOp(), this.getPublicPageInfoUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider, this.publishDateUsecaseProvider, this.getRedPkgUsecaseProvider, this.permissionUsecaseProvider);
        }

        @Override
        public PublishDatePresenter presenter() {
            return this.publishDatePresenterProvider.get();
        }

        @Override
        public void inject(PublishDateFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    private final class StartComponentImpl implements StartComponent {
        private Provider<StartPresenter> startPresenterProvider;

        private Provider<WeiXinLoginUsecase> weiXinLoginUsecaseProvider;

        private final StartModule startModule;

        private StartComponentImpl(StartModule startModule) {
            if (startModule == null) {
                throw new NullPointerException();
            }
            this.startModule = startModule;
            initialize();
        }

        private void initialize() {
            // Only StartComponentImpl uses the login-user database provider, passed after Retrofit
            // to match the factory's parameter order.
            this.weiXinLoginUsecaseProvider = WeiXinLoginUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider, DaggerAppComponent.this.provideLoginUserDbProvider);
            // StartPresenter takes only the WeChat login use case and, unlike the other
            // presenters, not the root login-user provider.
            this.startPresenterProvider = StartPresenter_Factory.create(MembersInjectors.noOp(), this.weiXinLoginUsecaseProvider);
        }

        @Override
        public StartPresenter presenter() {
            return this.startPresenterProvider.get();
        }

        @Override
        public void inject(StartFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }

    /**
     * Declares providers but no constructor, initialize() or interface methods, so none of these
     * fields is ever assigned here.
     */
    private final class ManHuntComponentImpl implements ManHuntComponent {
        private Provider<ManHuntPresenter> manHuntPresenterProvider;
        private Provider<IPage<WomanHuntRequest, WomanHuntResponse>> provideWomanHunPageProvider;
        private Provider<PageLoader<WomanHuntRequest, WomanHuntResponse>> provideWomanHuntPageLoaderProvider;
        private Provider<WomanHuntPageUsecase> womanHuntPageUsecaseProvider;

    }

    private final class WomanListComponentImpl implements WomanListComponent {
        private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;
        private Provider<GetMsgUsecase> getMsgUsecaseProvider;
        private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;
        private Provider<PermissionUsecase> permissionUsecaseProvider;
        private Provider<Usecase<SignupDateRequest, SignupDateResponse>> provideSignupDateUsecaseProvider;
        private Provider<IPage<WomanListRequest, WomanListResponse>> provideWomanListPageProvider;
        private Provider<Usecase<WomanListRequest, WomanListResponse>> provideWomanListUsecaseProvider;
        private Provider<PageLoader<WomanListRequest, WomanListResponse>> provideWomanListageLoaderProvider;
        private Provider<WomanListPresenter> womanListPresenterProvider;

        private final WomanListModule womanListModule;

        private WomanListComponentImpl(WomanListModule womanListModule) {
            if (womanListModule == null) {
                throw new NullPointerException();
            }
            this.womanListModule = womanListModule;
            initialize();
        }

        private void initialize() {
            // Order matters: each scoped provider here is built from the one assigned on the line
            // before (page, then loader, then use case), so moving a line would pass a null
            // provider into the next factory.
            this.provideWomanListPageProvider = ScopedProvider.create(WomanListModule_ProvideWomanListPageFactory.create(womanListModule, DaggerAppComponent.this.provideRetrofitProvider));
            // The loader wraps the scoped page, so within one component the page, loader and list
            // use case are single shared instances.
            this.provideWomanListageLoaderProvider = ScopedProvider.create(WomanListModule_ProvideWomanListageLoaderFactory.create(womanListModule, this.provideWomanListPageProvider));
            this.provideWomanListUsecaseProvider = ScopedProvider.create(WomanListModule_ProvideWomanListUsecaseFactory.create(womanListModule, this.provideWomanListageLoaderProvider));
            // Scoped like the list providers above: one SignupDate use case per
            // WomanListComponentImpl.
            this.provideSignupDateUsecaseProvider = ScopedProvider.create(WomanListModule_ProvideSignupDateUsecaseFactory.create(womanListModule, DaggerAppComponent.this.provideRetrofitProvider));
            // These four use cases are unscoped; each presenter creation gets fresh instances.
            this.checkPhoneStatusUsecaseProvider = CheckPhoneStatusUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            this.lookPhoneUsecaseProvider = LookPhoneUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Unscoped like the providers on either side of it.
            this.getMsgUsecaseProvider = GetMsgUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // A separate PermissionUsecase factory from the one in PublishDateComponentImpl; the
            // two components never share an instance.
            this.permissionUsecaseProvider = PermissionUsecase_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.provideRetrofitProvider);
            // Argument order must match WomanListPresenter_Factory; the root login-user provider
            // sits second, between the list and signup-date use cases.
            this.womanListPresenterProvider = WomanListPresenter_Factory.create(MembersInjectors.noOp(), this.provideWomanListUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider, this.provideSignupDateUsecaseProvider, this.checkPhoneStatusUsecaseProvider, this.lookPhoneUsecaseProvider, this.getMsgUsecaseProvider, this.permissionUsecaseProvider);
        }

        @Override
        public WomanListPresenter presenter() {
            return this.womanListPresenterProvider.get();
        }

        @Override
        public void inject(WomanListFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }
    }
}
