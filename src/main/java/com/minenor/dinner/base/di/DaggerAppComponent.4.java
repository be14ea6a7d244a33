package com.minenor.dinner.base.di;
import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UploadFileUsecase_Factory;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;
import com.selmetix.domain.base.interactor.DelLoginUserUsecase;
import com.selmetix.domain.base.interactor.DelLoginUserUsecase_Factory;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase_Factory;
import com.selmetix.domain.hunt.interactor.DateListUsecase;
import com.selmetix.domain.hunt.interactor.DateListUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase_Factory;
import com.selmetix.domain.hunt.interactor.ReportUsecase;
import com.selmetix.domain.hunt.interactor.ReportUsecase_Factory;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase_Factory;
import com.minenor.dinner.module.hunt.di.component.DateListComponent;
import com.minenor.dinner.module.hunt.di.component.ReportComponent;
import com.minenor.dinner.module.hunt.di.module.DateListModule;
import com.minenor.dinner.module.hunt.di.module.DateListModule_ProvideDateListPageFactory;
import com.minenor.dinner.module.hunt.di.module.DateListModule_ProvideDateListageLoaderFactory;
import com.minenor.dinner.module.hunt.di.module.ReportModule;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.presenter.ReportPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.ReportPresenter_Factory;
import com.minenor.dinner.module.hunt.mvp.view.impl.DateListFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ReportFragment;
import com.minenor.dinner.module.message.ChattingFragment;
import com.minenor.dinner.module.message.MessageNotifyChildFragment;
import com.minenor.dinner.module.message.di.component.GetMessageComponent;
import com.minenor.dinner.module.message.di.component.InformationComponent;
import com.minenor.dinner.module.message.di.module.GetMessageModule;
import com.minenor.dinner.module.message.di.module.InformationModule;
import com.minenor.dinner.module.message.mvp.presenter.InformationPresenter;
import com.minenor.dinner.module.message.mvp.presenter.InformationPresenter_Factory;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildPresenter;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildPresenter_Factory;
import com.minenor.dinner.module.message.usecase.GetDinnerUseCase;
import com.minenor.dinner.module.message.usecase.GetDinnerUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GetMessageUseCase;
import com.minenor.dinner.module.message.usecase.GetMessageUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase_Factory;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase_Factory;
import com.minenor.dinner.module.mine.BlackListFragment;
import com.minenor.dinner.module.mine.SaveVideoFragment;
import com.minenor.dinner.module.mine.SettingFragment;
import com.minenor.dinner.module.mine.di.component.GetBlackListComponent;
import com.minenor.dinner.module.mine.di.component.SaveVideoComponent;
import com.minenor.dinner.module.mine.di.component.SettingComponent;
import com.minenor.dinner.module.mine.di.module.BlackModule;
import com.minenor.dinner.module.mine.di.module.SaveVideoModule;
import com.minenor.dinner.module.mine.di.module.SettingModule;
import com.minenor.dinner.module.mine.mvp.presenter.GetBlackPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.GetBlackPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.SettingPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.SettingPresenter_Factory;
import com.minenor.dinner.module.mine.usecase.BindWxUseCase;
import com.minenor.dinner.module.mine.usecase.BindWxUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.BlackUseCase;
import com.minenor.dinner.module.mine.usecase.BlackUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.DeleteDinnerUseCase;
import com.minenor.dinner.module.mine.usecase.DeleteDinnerUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.RemoveBlackUseCase;
import com.minenor.dinner.module.mine.usecase.RemoveBlackUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.SetSettingSwitchUseCase;
import com.minenor.dinner.module.mine.usecase.SetSettingSwitchUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.SettingCase;
import com.minenor.dinner.module.mine.usecase.SettingCase_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component; it holds the three app-wide providers that each nested component below reads
 * through DaggerAppComponent.this, so they must be assigned before any nested component is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by DelLoginUserUsecase in the settings component.
   */
  private Provider<LoginUserDbDataStore> provideLoginUserDbProvider;
  /**
   * Passed to nearly every use case and to the date list page, so all network use cases share this
   * one Retrofit binding.
   */
  private Provider<Retrofit> provideRetrofitProvider;
  /**
   * Handed straight to every presenter factory below.
   */
  private Provider<GetLoginUserUsecase> provideUsecaseProvider;

  /**
   * Each SettingComponentImpl builds its own provider graph; no provider in it is scoped, so each
   * presenter() call builds a fresh presenter and fresh use cases.
   */
  private final class SettingComponentImpl implements SettingComponent {
    private Provider<BindWxUseCase> bindWxUseCaseProvider;

    private Provider<DelLoginUserUsecase> delLoginUserUsecaseProvider;

    private Provider<SetSettingSwitchUseCase> setSettingSwitchUseCaseProvider;

    private Provider<SettingCase> settingCaseProvider;

    private Provider<SettingPresenter> settingPresenterProvider;

    private final SettingModule settingModule;

    /**
     * A null module is rejected here, before initialize() runs, so the component is never left
     * with unassigned providers.
     */
    private SettingComponentImpl(SettingModule settingModule) {
      if (settingModule == null) {
        throw new NullPointerException();
      }
      // The module is kept but no factory in initialize() reads it.
      this.settingModule = settingModule;
      initialize();
    }

    private void initialize() {

      this.bindWxUseCaseProvider = BindWxUseCase_Factory.create(MembersInjectors.<BindWxUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.delLoginUserUsecaseProvider = DelLoginUserUsecase_Factory.create(MembersInjectors.<DelLoginUserUsecase>noOp(), DaggerAppComponent.this.provideLoginUserDbProvider);

      this.setSettingSwitchUseCaseProvider = SetSettingSwitchUseCase_Factory.create(MembersInjectors.<SetSettingSwitchUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.settingCaseProvider = SettingCase_Factory.create(MembersInjectors.<SettingCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // provideUsecaseProvider comes from the outer component, so every presenter here shares
      // whatever GetLoginUserUsecase binding that outer component holds.
      this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.<SettingPresenter>noOp(), bindWxUseCaseProvider, delLoginUserUsecaseProvider, setSettingSwitchUseCaseProvider, settingCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * A new SettingPresenter on every call, since settingPresenterProvider is not wrapped in a
     * ScopedProvider.
     */
    @Override
    public SettingPresenter presenter() {
      return settingPresenterProvider.get();
    }

    /**
     * The no-op injector sets nothing on the fragment; it must get its presenter by calling
     * presenter().
     */
    @Override
    public void inject(SettingFragment settingFragment) {
      MembersInjectors.<SettingFragment>noOp().injectMembers(settingFragment);
    }
  }

  private final class GetBlackListComponentImpl implements GetBlackListComponent {
    private Provider<BlackUseCase> blackUseCaseProvider;

    private Provider<GetBlackPresenter> getBlackPresenterProvider;

    private Provider<RemoveBlackUseCase> removeBlackUseCaseProvider;

    private final BlackModule blackModule;

    /**
     * A null module throws NullPointerException before any provider is created.
     */
    private GetBlackListComponentImpl(BlackModule blackModule) {
      if (blackModule == null) {
        throw new NullPointerException();
      }
      this.blackModule = blackModule;
      initialize();
    }

    /**
     * Both use cases must be assigned before the presenter factory, which captures the provider
     * fields as they stand at this point.
     */
    private void initialize() {

      this.removeBlackUseCaseProvider = RemoveBlackUseCase_Factory.create(MembersInjectors.<RemoveBlackUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.blackUseCaseProvider = BlackUseCase_Factory.create(MembersInjectors.<BlackUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getBlackPresenterProvider = GetBlackPresenter_Factory.create(MembersInjectors.<GetBlackPresenter>noOp(), removeBlackUseCaseProvider, blackUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * Unscoped: each call returns a new GetBlackPresenter with new use cases.
     */
    @Override
    public GetBlackPresenter presenter() {
      return getBlackPresenterProvider.get();
    }

    /**
     * Nothing is injected into the fragment; the no-op injector leaves its fields as they are.
     */
    @Override
    public void inject(BlackListFragment blackListFragment) {
      MembersInjectors.<BlackListFragment>noOp().injectMembers(blackListFragment);
    }
  }

  private final class SaveVideoComponentImpl implements SaveVideoComponent {
    private Provider<SaveVideoPresenter> saveVideoPresenterProvider;

    private Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private final SaveVideoModule saveVideoModule;

    /**
     * A null module throws before initialize(), so the component is never half built.
     */
    private SaveVideoComponentImpl(SaveVideoModule saveVideoModule) {
      if (saveVideoModule == null) {
        throw new NullPointerException();
      }
      this.saveVideoModule = saveVideoModule;
      initialize();
    }

    private void initialize() {

      // This component builds its own UploadFileUsecase provider; it is not shared with the one in
      // ReportComponentImpl.
      this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.<UploadFileUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.saveVideoUseCaseProvider = SaveVideoUseCase_Factory.create(MembersInjectors.<SaveVideoUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.saveVideoPresenterProvider = SaveVideoPresenter_Factory.create(MembersInjectors.<SaveVideoPresenter>noOp(), uploadFileUsecaseProvider, saveVideoUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * Unscoped: every call builds a new SaveVideoPresenter.
     */
    @Override
    public SaveVideoPresenter presenter() {
      return saveVideoPresenterProvider.get();
    }

    /**
     * No fields are set on the fragment by this call.
     */
    @Override
    public void inject(SaveVideoFragment saveVideoFragment) {
      MembersInjectors.<SaveVideoFragment>noOp().injectMembers(saveVideoFragment);
    }
  }

  private final class GetMessageComponentImpl implements GetMessageComponent {
    private Provider<GetMessageUseCase> getMessageUseCaseProvider;

    private Provider<MessageNotifyChildPresenter> messageNotifyChildPresenterProvider;

    private final GetMessageModule getMessageModule;

    /**
     * A null module throws NullPointerException here.
     */
    private GetMessageComponentImpl(GetMessageModule getMessageModule) {
      if (getMessageModule == null) {
        throw new NullPointerException();
      }
      this.getMessageModule = getMessageModule;
      initialize();
    }

    private void initialize() {

      this.getMessageUseCaseProvider = GetMessageUseCase_Factory.create(MembersInjectors.<GetMessageUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // The use case provider must already be assigned, or the presenter factory would capture
      // null.
      this.messageNotifyChildPresenterProvider = MessageNotifyChildPresenter_Factory.create(MembersInjectors.<MessageNotifyChildPresenter>noOp(), getMessageUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * Unscoped: each call gives a new MessageNotifyChildPresenter.
     */
    @Override
    public MessageNotifyChildPresenter presenter() {
      return messageNotifyChildPresenterProvider.get();
    }

    @Override
    public void inject(MessageNotifyChildFragment messageNotifyChildFragment) {
      MembersInjectors.<MessageNotifyChildFragment>noOp().injectMembers(messageNotifyChildFragment);
    }
  }

  /**
   * Unlike the other nested components, this one holds scoped providers, so it keeps state: the
   * page and loader live as long as this instance does.
   */
  private final class DateListComponentImpl implements DateListComponent {
    private Provider<DateListPresenter> dateListPresenterProvider;

    private Provider<DateListUsecase> dateListUsecaseProvider;

    private Provider<DeleteDinnerUseCase> deleteDinnerUseCaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

    private Provider<IPage<DateListRequest, DateListResponse>> provideDateListPageProvider;

    private Provider<PageLoader<DateListRequest, DateListResponse>> provideDateListageLoaderProvider;

    private Provider<SignupDateUsecase> signupDateUsecaseProvider;

    private final DateListModule dateListModule;

    /**
     * A null module is rejected because both module factories below need it.
     */
    private DateListComponentImpl(DateListModule dateListModule) {
      if (dateListModule == null) {
        throw new NullPointerException();
      }
      // Unlike the other components, the stored module is used: both DateListModule factories in
      // initialize() read it.
      this.dateListModule = dateListModule;
      initialize();
    }

    private void initialize() {

      // The order of steps in initialize() matters only where a field is read later in the same
      // method: the page provider must be set before the loader, the loader before
      // dateListUsecaseProvider, and every use case before the presenter, or a null provider is
      // handed to the factory.
      this.deleteDinnerUseCaseProvider = DeleteDinnerUseCase_Factory.create(MembersInjectors.<DeleteDinnerUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // ScopedProvider caches the first page object, so every get() on this component returns the
      // same IPage for as long as this DateListComponentImpl lives; a new component instance gets
      // a new page.
      this.provideDateListPageProvider = ScopedProvider.create(DateListModule_ProvideDateListPageFactory.create(dateListModule, DaggerAppComponent.this.provideRetrofitProvider));

      // The loader is built from the scoped page provider, so the loader and anything that uses it
      // share one page object; dropping either ScopedProvider wrapper would give each loader its
      // own page.
      this.provideDateListageLoaderProvider = ScopedProvider.create(DateListModule_ProvideDateListageLoaderFactory.create(dateListModule, provideDateListPageProvider));

      // Each get() on this provider makes a new DateListUsecase, but every one of them wraps the
      // single scoped loader above.
      this.dateListUsecaseProvider = DateListUsecase_Factory.create(MembersInjectors.<DateListUsecase>noOp(), provideDateListageLoaderProvider);

      this.signupDateUsecaseProvider = SignupDateUsecase_Factory.create(MembersInjectors.<SignupDateUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getMsgUsecaseProvider = GetMsgUsecase_Factory.create(MembersInjectors.<GetMsgUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // The order of the provider arguments must match the parameter order of
      // DateListPresenter_Factory.create; swapping two of the same type compiles only if the types
      // happen to line up, so keep it in step with the presenter constructor.
      this.dateListPresenterProvider = DateListPresenter_Factory.create(MembersInjectors.<DateListPresenter>noOp(), deleteDinnerUseCaseProvider, dateListUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider, signupDateUsecaseProvider, getMsgUsecaseProvider);
    }

    /**
     * Unscoped at this level: each call builds a new presenter and a new DateListUsecase, but all
     * of them share the component's single page and loader.
     */
    @Override
    public DateListPresenter presenter() {
      return dateListPresenterProvider.get();
    }

    /**
     * The no-op injector leaves the fragment untouched.
     */
    @Override
    public void inject(DateListFragment dateListFragment) {
      MembersInjectors.<DateListFragment>noOp().injectMembers(dateListFragment);
    }
  }

  private final class ReportComponentImpl implements ReportComponent {
    private Provider<ReportPresenter> reportPresenterProvider;

    private Provider<ReportUsecase> reportUsecaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private final ReportModule reportModule;

    /**
     * A null module throws before any provider is made.
     */
    private ReportComponentImpl(ReportModule reportModule) {
      if (reportModule == null) {
        throw new NullPointerException();
      }
      this.reportModule = reportModule;
      initialize();
    }

    private void initialize() {

      // This UploadFileUsecase provider belongs to this component alone and is separate from the
      // one in SaveVideoComponentImpl.
      this.uploadFileUsecaseProvider = UploadFileUsecase_Factory.create(MembersInjectors.<UploadFileUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.reportUsecaseProvider = ReportUsecase_Factory.create(MembersInjectors.<ReportUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.reportPresenterProvider = ReportPresenter_Factory.create(MembersInjectors.<ReportPresenter>noOp(), uploadFileUsecaseProvider, reportUsecaseProvider, DaggerAppComponent.this.provideUsecaseProvider);
    }

    /**
     * Unscoped: each call returns a new ReportPresenter.
     */
    @Override
    public ReportPresenter presenter() {
      return reportPresenterProvider.get();
    }

    /**
     * Nothing is injected into the fragment.
     */
    @Override
    public void inject(ReportFragment reportFragment) {
      MembersInjectors.<ReportFragment>noOp().injectMembers(reportFragment);
    }
  }

  /**
   * Every use case here is unscoped and built on the shared Retrofit provider, so each presenter()
   * call makes eleven new use cases along with the presenter.
   */
  private final class InformationComponentImpl implements InformationComponent {
    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

    private Provider<GetDinnerUseCase> getDinnerUseCaseProvider;

    private Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;

    private Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;

    private Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;

    private Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;

    private Provider<InformationPresenter> informationPresenterProvider;

    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    private Provider<ManAgreeUseCase> manAgreeUseCaseProvider;

    private Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;

    private Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;

    private Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;

    private Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;

    private final InformationModule informationModule;

    /**
     * A null module throws NullPointerException before initialize().
     */
    private InformationComponentImpl(InformationModule informationModule) {
      if (informationModule == null) {
        throw new NullPointerException();
      }
      this.informationModule = informationModule;
      initialize();
    }

    /**
     * All twelve use case providers must be assigned before the last step, which captures them in
     * the presenter factory.
     */
    private void initialize() {

      this.manInviteAgainUseCaseProvider = ManInviteAgainUseCase_Factory.create(MembersInjectors.<ManInviteAgainUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeInviteUseCaseProvider = GirlDeAgreeInviteUseCase_Factory.create(MembersInjectors.<GirlDeAgreeInviteUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlDeAgreeUseCaseProvider = GirlDeAgreeUseCase_Factory.create(MembersInjectors.<GirlDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeInviteUseCaseProvider = ManDeAgreeInviteUseCase_Factory.create(MembersInjectors.<ManDeAgreeInviteUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manDeAgreeUseCaseProvider = ManDeAgreeUseCase_Factory.create(MembersInjectors.<ManDeAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlInviteAgreeUseCaseProvider = GirlInviteAgreeUseCase_Factory.create(MembersInjectors.<GirlInviteAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manInviteAgreeUseCaseProvider = ManInviteAgreeUseCase_Factory.create(MembersInjectors.<ManInviteAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.girlAgreeUseCaseProvider = GirlAgreeUseCase_Factory.create(MembersInjectors.<GirlAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.manAgreeUseCaseProvider = ManAgreeUseCase_Factory.create(MembersInjectors.<ManAgreeUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.getDinnerUseCaseProvider = GetDinnerUseCase_Factory.create(MembersInjectors.<GetDinnerUseCase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.checkPhoneStatusUsecaseProvider = CheckPhoneStatusUsecase_Factory.create(MembersInjectors.<CheckPhoneStatusUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      this.lookPhoneUsecaseProvider = LookPhoneUsecase_Factory.create(MembersInjectors.<LookPhoneUsecase>noOp(), DaggerAppComponent.this.provideRetrofitProvider);

      // Thirteen providers are passed by position, with provideUsecaseProvider eleventh; the order
      // has to match InformationPresenter_Factory.create exactly.
      this.informationPresenterProvider = InformationPresenter_Factory.create(MembersInjectors.<InformationPresenter>noOp(), manInviteAgainUseCaseProvider, girlDeAgreeInviteUseCaseProvider, girlDeAgreeUseCaseProvider, manDeAgreeInviteUseCaseProvider, manDeAgreeUseCaseProvider, girlInviteAgreeUseCaseProvider, manInviteAgreeUseCaseProvider, girlAgreeUseCaseProvider, manAgreeUseCaseProvider, getDinnerUseCaseProvider, DaggerAppComponent.this.provideUsecaseProvider, checkPhoneStatusUsecaseProvider, lookPhoneUsecaseProvider);
    }

    /**
     * Unscoped: a new InformationPresenter on each call.
     */
    @Override
    public InformationPresenter presenter() {
      return informationPresenterProvider.get();
    }

    /**
     * The no-op injector sets nothing on ChattingFragment; it must call presenter() itself.
     */
    @Override
    public void inject(ChattingFragment chattingFragment) {
      MembersInjectors.<ChattingFragment>noOp().injectMembers(chattingFragment);
    }
  }
}
