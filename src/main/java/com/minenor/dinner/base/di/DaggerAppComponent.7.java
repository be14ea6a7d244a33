package com.minenor.dinner.base.di;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.base.usecase.UploadFileUsecase_Factory;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.EndOrderUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase;
import com.selmetix.domain.hunt.interactor.GetMsgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase;
import com.selmetix.domain.hunt.interactor.GetRedPkgUsecase_Factory;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.selmetix.domain.hunt.interactor.ManHuntPageUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase_Factory;
import com.minenor.dinner.module.dynamic.PublicDynamicFragment;
import com.minenor.dinner.module.dynamic.di.component.PublicDynamicComponent;
import com.minenor.dinner.module.dynamic.di.module.PublicDynamicModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.PublicDynamicPresenter;
import com.minenor.dinner.module.dynamic.mvp.presenter.PublicDynamicPresenter_Factory;
import com.minenor.dinner.module.dynamic.usecase.GetAroundUseCase;
import com.minenor.dinner.module.dynamic.usecase.GetAroundUseCase_Factory;
import com.minenor.dinner.module.dynamic.usecase.PublicDynamicUseCase;
import com.minenor.dinner.module.dynamic.usecase.PublicDynamicUseCase_Factory;
import com.minenor.dinner.module.flash.mvp.presenter.FlashPagePresenter;
import com.minenor.dinner.module.flash.mvp.presenter.FlashPagePresenter_Factory;
import com.minenor.dinner.module.flash.usecase.GetFlashUseCase;
import com.minenor.dinner.module.flash.usecase.GetFlashUseCase_Factory;
import com.minenor.dinner.module.hunt.TaGiftFragment;
import com.minenor.dinner.module.hunt.di.component.GetTaGiftComponent;
import com.minenor.dinner.module.hunt.di.component.WomanHuntComponent;
import com.minenor.dinner.module.hunt.di.module.GetTaGiftModule;
import com.minenor.dinner.module.hunt.mvp.presenter.GetTaGiftPresenter;
import com.minenor.dinner.module.hunt.mvp.presenter.GetTaGiftPresenter_Factory;
import com.minenor.dinner.module.hunt.usecase.GetGiftCase;
import com.minenor.dinner.module.hunt.usecase.GetGiftCase_Factory;
import com.minenor.dinner.module.main.MainFlashFragment;
import com.minenor.dinner.module.main.MainMineFragment;
import com.minenor.dinner.module.main.di.MainFlashComponent;
import com.minenor.dinner.module.main.di.module.MianFlashModule;
import com.minenor.dinner.module.mine.CarAuthFragment;
import com.minenor.dinner.module.mine.HouseAuthFragment;
import com.minenor.dinner.module.mine.JobAuthFragment;
import com.minenor.dinner.module.mine.ModifyAcountFragment;
import com.minenor.dinner.module.mine.ModifyDataFragment;
import com.minenor.dinner.module.mine.TaPartyFragment;
import com.minenor.dinner.module.mine.di.component.CarAuthComponent;
import com.minenor.dinner.module.mine.di.component.HouseAuthComponent;
import com.minenor.dinner.module.mine.di.component.JobAuthComponent;
import com.minenor.dinner.module.mine.di.component.MineComponent;
import com.minenor.dinner.module.mine.di.component.ModifyAcountComponent;
import com.minenor.dinner.module.mine.di.component.ModifyDataComponent;
import com.minenor.dinner.module.mine.di.component.TaPartyComponent;
import com.minenor.dinner.module.mine.di.module.CarAuthModule;
import com.minenor.dinner.module.mine.di.module.HouseAuthModule;
import com.minenor.dinner.module.mine.di.module.JobAuthModule;
import com.minenor.dinner.module.mine.di.module.MineModule;
import com.minenor.dinner.module.mine.di.module.ModifyAcountModule;
import com.minenor.dinner.module.mine.di.module.TaPartyModule;
import com.minenor.dinner.module.mine.mvp.presenter.CarAuthPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.CarAuthPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.HouseAuthPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.HouseAuthPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.JobAuthPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.JobAuthPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.MInePagePresenter;
import com.minenor.dinner.module.mine.mvp.presenter.MInePagePresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyAcountPresenter;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyAcountPresenter_Factory;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyPagePresenter;
import com.minenor.dinner.module.mine.usecase.CommitCarAuthUseCase;
import com.minenor.dinner.module.mine.usecase.CommitCarAuthUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.CommitHouseAuthUseCase;
import com.minenor.dinner.module.mine.usecase.CommitHouseAuthUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.CommitJobAuthUseCase;
import com.minenor.dinner.module.mine.usecase.CommitJobAuthUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.GetBrandUseCase;
import com.minenor.dinner.module.mine.usecase.GetBrandUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.MineUseCase;
import com.minenor.dinner.module.mine.usecase.MineUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.ModifyAcountUsecase;
import com.minenor.dinner.module.mine.usecase.ModifyAcountUsecase_Factory;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase;
import com.minenor.dinner.module.mine.usecase.ModifyUseCase_Factory;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase;
import com.minenor.dinner.module.mine.usecase.SaveVideoUseCase_Factory;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the nested component implementations that wire presenters, use cases and fragment
 * injection for the app's feature screens, along with the shared providers they draw on.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every nested component as the login-user source passed last to each presenter
   * factory. It must be assigned before any nested component is built, since their initialize()
   * reads it at construction.
   */
  private Provider<GetLoginUserUsecase> provideUsecaseProvider;

  /**
   * Every use-case factory in the nested components takes this provider. It must be set before a
   * nested component is created, or that component captures null.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Only the mine component reads this, passing it with Retrofit to the MineUseCase factory.
   */
  private Provider<LoginUserDbDataStore> provideLoginUserDbProvider;

  /**
   * Wires the car-auth screen: three Retrofit-backed use cases plus the shared login-user use case
   * feed one presenter.
   */
  private final class CarAuthComponentImpl implements CarAuthComponent {
    private Provider<CommitCarAuthUseCase> commitCarAuthUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<GetBrandUseCase> getBrandUseCaseProvider;

    private Provider<CarAuthPresenter> carAuthPresenterProvider;

    private final CarAuthModule carAuthModule;

    /**
     * A null module is rejected immediately with a NullPointerException rather than failing later
     * during wiring. The same guard appears in every nested component that takes a module.
     */
    private CarAuthComponentImpl(CarAuthModule carAuthModule) {
      if (carAuthModule == null) {
        throw new NullPointerException();
      }
      this.carAuthModule = carAuthModule;
      // Runs last in the constructor, so the module field is already set and the outer providers
      // must already hold their values.
      initialize();
    }

    /**
     * The generic noOp() calls below produce unchecked-conversion warnings, which this annotation
     * silences for the whole method.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // Each use-case provider must be assigned before the presenter factory below, because the
      // factory receives the provider references as they are at that moment; reordering would hand
      // it null.
      this.commitCarAuthUseCaseProvider =
          CommitCarAuthUseCase_Factory.create(
              MembersInjectors.<CommitCarAuthUseCase>noOp(), provideRetrofitProvider);

      // This component builds its own UploadFileUsecase provider. The house, job and
      // public-dynamic components each build a separate one rather than sharing it.
      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);

      this.getBrandUseCaseProvider =
          GetBrandUseCase_Factory.create(
              MembersInjectors.<GetBrandUseCase>noOp(), provideRetrofitProvider);

      // Arguments go to the presenter factory in its constructor order: commit, upload, brand,
      // then the login-user use case. Swapping two providers of the same type would compile but
      // wire the wrong dependency.
      this.carAuthPresenterProvider =
          CarAuthPresenter_Factory.create(
              MembersInjectors.<CarAuthPresenter>noOp(),
              commitCarAuthUseCaseProvider,
              uploadFileUsecaseProvider,
              getBrandUseCaseProvider,
              provideUsecaseProvider);
    }

    /**
     * Each call goes through the provider. Nothing here caches the presenter, so callers that need
     * one instance should keep the result.
     */
    @Override
    public CarAuthPresenter presenter() {
      return carAuthPresenterProvider.get();
    }

    /**
     * The no-op injector leaves the fragment's fields untouched. The fragment is expected to get
     * its presenter through presenter(), not through field injection.
     */
    @Override
    public void inject(CarAuthFragment carAuthFragment) {
      MembersInjectors.<CarAuthFragment>noOp().injectMembers(carAuthFragment);
    }
  }

  /**
   * Same shape as the car-auth component, without the brand lookup.
   */
  private final class HouseAuthComponentImpl implements HouseAuthComponent {
    private Provider<CommitHouseAuthUseCase> commitHouseAuthUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<HouseAuthPresenter> houseAuthPresenterProvider;

    private final HouseAuthModule houseAuthModule;

    private HouseAuthComponentImpl(HouseAuthModule houseAuthModule) {
      if (houseAuthModule == null) {
        throw new NullPointerException();
      }
      this.houseAuthModule = houseAuthModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.commitHouseAuthUseCaseProvider =
          CommitHouseAuthUseCase_Factory.create(
              MembersInjectors.<CommitHouseAuthUseCase>noOp(), provideRetrofitProvider);

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);

      // Provider order must match the factory's: commit, upload, then login user.
      this.houseAuthPresenterProvider =
          HouseAuthPresenter_Factory.create(
              MembersInjectors.<HouseAuthPresenter>noOp(),
              commitHouseAuthUseCaseProvider,
              uploadFileUsecaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public HouseAuthPresenter presenter() {
      return houseAuthPresenterProvider.get();
    }

    @Override
    public void inject(HouseAuthFragment houseAuthFragment) {
      MembersInjectors.<HouseAuthFragment>noOp().injectMembers(houseAuthFragment);
    }
  }

  /**
   * Mirrors the house-auth wiring with the job-specific commit use case.
   */
  private final class JobAuthComponentImpl implements JobAuthComponent {
    private Provider<CommitJobAuthUseCase> commitJobAuthUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<JobAuthPresenter> jobAuthPresenterProvider;

    private final JobAuthModule jobAuthModule;

    private JobAuthComponentImpl(JobAuthModule jobAuthModule) {
      if (jobAuthModule == null) {
        throw new NullPointerException();
      }
      this.jobAuthModule = jobAuthModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.commitJobAuthUseCaseProvider =
          CommitJobAuthUseCase_Factory.create(
              MembersInjectors.<CommitJobAuthUseCase>noOp(), provideRetrofitProvider);

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);

      // Provider order must match the factory's: commit, upload, then login user.
      this.jobAuthPresenterProvider =
          JobAuthPresenter_Factory.create(
              MembersInjectors.<JobAuthPresenter>noOp(),
              commitJobAuthUseCaseProvider,
              uploadFileUsecaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public JobAuthPresenter presenter() {
      return jobAuthPresenterProvider.get();
    }

    @Override
    public void inject(JobAuthFragment jobAuthFragment) {
      MembersInjectors.<JobAuthFragment>noOp().injectMembers(jobAuthFragment);
    }
  }

  /**
   * Declares providers for the hunt use cases. GetMsgUsecase is also provided separately by the
   * flash components.
   */
  private final class WomanHuntComponentImpl implements WomanHuntComponent {
    private Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;

    private Provider<ManHuntPageUsecase> manHuntPageUsecaseProvider;

    private Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    private Provider<EndOrderUsecase> endOrderUsecaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

  }

  /**
   * Wires the flash page presenter from sign-up, message and flash use cases plus login user.
   */
  private final class MainFlashComponentImpl implements MainFlashComponent {
    private Provider<GetFlashUseCase> getFlashUseCaseProvider;

    private Provider<SignupDateUsecase> signupDateUsecaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

    private Provider<FlashPagePresenter> flashPagePresenterProvider;

    private final MianFlashModule mianFlashModule;

    private MainFlashComponentImpl(MianFlashModule mianFlashModule) {
      if (mianFlashModule == null) {
        throw new NullPointerException();
      }
      this.mianFlashModule = mianFlashModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The sign-up and message providers are assigned first, but what matters is only that all
      // three exist before the presenter factory captures them.
      this.signupDateUsecaseProvider =
          SignupDateUsecase_Factory.create(
              MembersInjectors.<SignupDateUsecase>noOp(), provideRetrofitProvider);

      this.getMsgUsecaseProvider =
          GetMsgUsecase_Factory.create(
              MembersInjectors.<GetMsgUsecase>noOp(), provideRetrofitProvider);

      this.getFlashUseCaseProvider =
          GetFlashUseCase_Factory.create(
              MembersInjectors.<GetFlashUseCase>noOp(), provideRetrofitProvider);

      // Argument order is sign-up, message, flash, login user. This differs from the order the
      // fields are declared in.
      this.flashPagePresenterProvider =
          FlashPagePresenter_Factory.create(
              MembersInjectors.<FlashPagePresenter>noOp(),
              signupDateUsecaseProvider,
              getMsgUsecaseProvider,
              getFlashUseCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public FlashPagePresenter presenter() {
      return flashPagePresenterProvider.get();
    }

    @Override
    public void inject(MainFlashFragment mainFlashFragment) {
      MembersInjectors.<MainFlashFragment>noOp().injectMembers(mainFlashFragment);
    }
  }

  /**
   * Produces the same FlashPagePresenter type and wiring as the main flash component, only
   * injecting into a different fragment. Changes to one usually need the other.
   */
  private final class TaPartyComponentImpl implements TaPartyComponent {
    private Provider<GetFlashUseCase> getFlashUseCaseProvider;

    private Provider<SignupDateUsecase> signupDateUsecaseProvider;

    private Provider<GetMsgUsecase> getMsgUsecaseProvider;

    private Provider<FlashPagePresenter> flashPagePresenterProvider;

    private final TaPartyModule taPartyModule;

    private TaPartyComponentImpl(TaPartyModule taPartyModule) {
      if (taPartyModule == null) {
        throw new NullPointerException();
      }
      this.taPartyModule = taPartyModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.signupDateUsecaseProvider =
          SignupDateUsecase_Factory.create(
              MembersInjectors.<SignupDateUsecase>noOp(), provideRetrofitProvider);

      this.getMsgUsecaseProvider =
          GetMsgUsecase_Factory.create(
              MembersInjectors.<GetMsgUsecase>noOp(), provideRetrofitProvider);

      this.getFlashUseCaseProvider =
          GetFlashUseCase_Factory.create(
              MembersInjectors.<GetFlashUseCase>noOp(), provideRetrofitProvider);

      // Keep this argument order identical to the main flash component's: sign-up, message, flash,
      // login user.
      this.flashPagePresenterProvider =
          FlashPagePresenter_Factory.create(
              MembersInjectors.<FlashPagePresenter>noOp(),
              signupDateUsecaseProvider,
              getMsgUsecaseProvider,
              getFlashUseCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public FlashPagePresenter presenter() {
      return flashPagePresenterProvider.get();
    }

    @Override
    public void inject(TaPartyFragment taPartyFragment) {
      MembersInjectors.<TaPartyFragment>noOp().injectMembers(taPartyFragment);
    }
  }

  /**
   * Wires the mine page. Of all the use cases here, only MineUseCase also needs the local
   * login-user data store.
   */
  private final class MineComponentImpl implements MineComponent {
    private Provider<ModifyUseCase> modifyUseCaseProvider;

    private Provider<GetRedPkgUsecase> getRedPkgUsecaseProvider;

    private Provider<MineUseCase> mineUseCaseProvider;

    private Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

    private Provider<MInePagePresenter> mInePagePresenterProvider;

    private final MineModule mineModule;

    private MineComponentImpl(MineModule mineModule) {
      if (mineModule == null) {
        throw new NullPointerException();
      }
      this.mineModule = mineModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.modifyUseCaseProvider =
          ModifyUseCase_Factory.create(
              MembersInjectors.<ModifyUseCase>noOp(), provideRetrofitProvider);

      this.getRedPkgUsecaseProvider =
          GetRedPkgUsecase_Factory.create(
              MembersInjectors.<GetRedPkgUsecase>noOp(), provideRetrofitProvider);

      // Takes two providers in order, Retrofit and then the login-user store. Both outer fields
      // must be set before this component is created.
      this.mineUseCaseProvider =
          MineUseCase_Factory.create(
              MembersInjectors.<MineUseCase>noOp(),
              provideRetrofitProvider,
              provideLoginUserDbProvider);

      this.saveVideoUseCaseProvider =
          SaveVideoUseCase_Factory.create(
              MembersInjectors.<SaveVideoUseCase>noOp(), provideRetrofitProvider);

      // Five providers in the factory's order: modify, red packet, mine, save video, login user.
      this.mInePagePresenterProvider =
          MInePagePresenter_Factory.create(
              MembersInjectors.<MInePagePresenter>noOp(),
              modifyUseCaseProvider,
              getRedPkgUsecaseProvider,
              mineUseCaseProvider,
              saveVideoUseCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public MInePagePresenter presenter() {
      return mInePagePresenterProvider.get();
    }

    @Override
    public void inject(MainMineFragment mainMineFragment) {
      MembersInjectors.<MainMineFragment>noOp().injectMembers(mainMineFragment);
    }
  }

  /**
   * Wires the account-modification presenter.
   */
  private final class ModifyAcountComponentImpl implements ModifyAcountComponent {
    private Provider<ModifyAcountUsecase> modifyAcountUsecaseProvider;

    private Provider<ModifyAcountPresenter> modifyAcountPresenterProvider;

    private final ModifyAcountModule modifyAcountModule;

    private ModifyAcountComponentImpl(ModifyAcountModule modifyAcountModule) {
      if (modifyAcountModule == null) {
        throw new NullPointerException();
      }
      this.modifyAcountModule = modifyAcountModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.modifyAcountUsecaseProvider =
          ModifyAcountUsecase_Factory.create(
              MembersInjectors.<ModifyAcountUsecase>noOp(), provideRetrofitProvider);

      // Note the reversed order here: the login-user provider comes first, then the account use
      // case. This differs from the other presenters, which take it last.
      this.modifyAcountPresenterProvider =
          ModifyAcountPresenter_Factory.create(
              MembersInjectors.<ModifyAcountPresenter>noOp(),
              provideUsecaseProvider,
              modifyAcountUsecaseProvider);
    }

    @Override
    public ModifyAcountPresenter presenter() {
      return modifyAcountPresenterProvider.get();
    }

    @Override
    public void inject(ModifyAcountFragment modifyAcountFragment) {
      MembersInjectors.<ModifyAcountFragment>noOp().injectMembers(modifyAcountFragment);
    }
  }

  /**
   * Exposes the modify-data presenter through its provider field.
   */
  private final class ModifyDataComponentImpl implements ModifyDataComponent {
    private Provider<ModifyPagePresenter> modifyPagePresenterProvider;

    @Override
    public ModifyPagePresenter presenter() {
      return modifyPagePresenterProvider.get();
    }

    @Override
    public void inject(ModifyDataFragment modifyDataFragment) {
      MembersInjectors.<ModifyDataFragment>noOp().injectMembers(modifyDataFragment);
    }
  }

  /**
   * Wires the gift presenter from the gift use case and the login-user use case.
   */
  private final class GetTaGiftComponentImpl implements GetTaGiftComponent {
    private Provider<GetGiftCase> getGiftCaseProvider;

    private Provider<GetTaGiftPresenter> getTaGiftPresenterProvider;

    private final GetTaGiftModule getTaGiftModule;

    private GetTaGiftComponentImpl(GetTaGiftModule getTaGiftModule) {
      if (getTaGiftModule == null) {
        throw new NullPointerException();
      }
      this.getTaGiftModule = getTaGiftModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.getGiftCaseProvider =
          GetGiftCase_Factory.create(
              MembersInjectors.<GetGiftCase>noOp(), provideRetrofitProvider);

      // Order is gift use case, then login user.
      this.getTaGiftPresenterProvider =
          GetTaGiftPresenter_Factory.create(
              MembersInjectors.<GetTaGiftPresenter>noOp(),
              getGiftCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public GetTaGiftPresenter presenter() {
      return getTaGiftPresenterProvider.get();
    }

    @Override
    public void inject(TaGiftFragment taGiftFragment) {
      MembersInjectors.<TaGiftFragment>noOp().injectMembers(taGiftFragment);
    }
  }

  /**
   * Wires the public-dynamic presenter from around, upload and publish use cases plus login user.
   */
  private final class PublicDynamicComponentImpl implements PublicDynamicComponent {
    private Provider<GetAroundUseCase> getAroundUseCaseProvider;

    private Provider<UploadFileUsecase> uploadFileUsecaseProvider;

    private Provider<PublicDynamicUseCase> publicDynamicUseCaseProvider;

    private Provider<PublicDynamicPresenter> publicDynamicPresenterProvider;

    private final PublicDynamicModule publicDynamicModule;

    private PublicDynamicComponentImpl(PublicDynamicModule publicDynamicModule) {
      if (publicDynamicModule == null) {
        throw new NullPointerException();
      }
      this.publicDynamicModule = publicDynamicModule;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.getAroundUseCaseProvider =
          GetAroundUseCase_Factory.create(
              MembersInjectors.<GetAroundUseCase>noOp(), provideRetrofitProvider);

      this.uploadFileUsecaseProvider =
          UploadFileUsecase_Factory.create(
              MembersInjectors.<UploadFileUsecase>noOp(), provideRetrofitProvider);

      this.publicDynamicUseCaseProvider =
          PublicDynamicUseCase_Factory.create(
              MembersInjectors.<PublicDynamicUseCase>noOp(), provideRetrofitProvider);

      // Order is around, upload, publish, then login user. The upload provider is local to this
      // component.
      this.publicDynamicPresenterProvider =
          PublicDynamicPresenter_Factory.create(
              MembersInjectors.<PublicDynamicPresenter>noOp(),
              getAroundUseCaseProvider,
              uploadFileUsecaseProvider,
              publicDynamicUseCaseProvider,
              provideUsecaseProvider);
    }

    @Override
    public PublicDynamicPresenter presenter() {
      return publicDynamicPresenterProvider.get();
    }

    @Override
    public void inject(PublicDynamicFragment publicDynamicFragment) {
      // No fields are injected, so this call only satisfies the component interface.
      MembersInjectors.<PublicDynamicFragment>noOp().injectMembers(publicDynamicFragment);
    }
  }
}
