/*
 * Supplies InformationPresenter instances for Dagger from fourteen injected collaborators: a
 * MembersInjector and one javax.inject Provider for each of the presenter's thirteen constructor
 * arguments. The constructor stores them. get() draws a value from every provider, builds a new
 * presenter and then runs member injection on it, and the static create method is a shortcut to
 * the constructor. The provider fields, constructor parameters, get() call and create arguments
 * all follow the presenter's constructor order, starting with ManInviteAgainUseCase and ending
 * with LookPhoneUsecase.
 */
package com.minenor.dinner.module.message.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.LookPhoneUsecase;
import com.minenor.dinner.module.message.usecase.GetDinnerUseCase;
import com.minenor.dinner.module.message.usecase.GirlAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.GirlDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.GirlInviteAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeInviteUseCase;
import com.minenor.dinner.module.message.usecase.ManDeAgreeUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgainUseCase;
import com.minenor.dinner.module.message.usecase.ManInviteAgreeUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
    /**
     * Used in get() only after the presenter constructor returns, so whatever it injects is set on
     * a fully constructed object.
     */
    private final MembersInjector<InformationPresenter> membersInjector;
    /**
     * The provider order below matches InformationPresenter's constructor parameters, not the
     * order of that class's fields.
     */
    private final Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider;
    private final Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider;
    private final Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider;
    private final Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider;
    private final Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider;
    private final Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider;
    private final Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider;
    private final Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider;
    private final Provider<ManAgreeUseCase> manAgreeUseCaseProvider;
    private final Provider<GetDinnerUseCase> getDinnerUseCaseProvider;
    private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;
    private final Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider;
    private final Provider<LookPhoneUsecase> lookPhoneUsecaseProvider;

    /**
     * Takes the same fourteen arguments as create, in the same order. Beyond the asserts, nothing
     * here checks them.
     */
    public InformationPresenter_Factory(MembersInjector<InformationPresenter> membersInjector,
            Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider,
            Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider,
            Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider,
            Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider,
            Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider,
            Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider,
            Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider,
            Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider,
            Provider<ManAgreeUseCase> manAgreeUseCaseProvider,
            Provider<GetDinnerUseCase> getDinnerUseCaseProvider,
            Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider, Provider<LookPhoneUsecase> lookPhoneUsecaseProvider) {
        // Each assert guards one argument, but only when the JVM runs with assertions enabled.
        // Without them, a null provider is kept and the failure moves to the first get() call, as
        // a NullPointerException when that provider is dereferenced.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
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
        assert getDinnerUseCaseProvider != null;
        this.getDinnerUseCaseProvider = getDinnerUseCaseProvider;
        assert getLoginUserUsecaseProvider != null;
        this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
        assert checkPhoneStatusUsecaseProvider != null;
        this.checkPhoneStatusUsecaseProvider = checkPhoneStatusUsecaseProvider;
        assert lookPhoneUsecaseProvider != null;
        this.lookPhoneUsecaseProvider = lookPhoneUsecaseProvider;
    }

    /**
     * Every call constructs a new presenter and calls get() once on each of the thirteen
     * providers, in constructor order. Whether those use cases are new objects or shared ones
     * depends on the bindings behind the providers.
     */
    @Override
    public InformationPresenter get() {
        // Because all thirteen parameter types are distinct, putting a provider's value in the
        // wrong slot is a compile error rather than a silent swap. Adding a parameter to the
        // presenter means adding a field, a constructor parameter, an assert, a create argument
        // and an entry here.
        InformationPresenter instance =
                new InformationPresenter(
                        manInviteAgainUseCaseProvider.get(),
                        girlDeAgreeInviteUseCaseProvider.get(),
                        girlDeAgreeUseCaseProvider.get(),
                        manDeAgreeInviteUseCaseProvider.get(),
                        manDeAgreeUseCaseProvider.get(),
                        girlInviteAgreeUseCaseProvider.get(),
                        manInviteAgreeUseCaseProvider.get(),
                        girlAgreeUseCaseProvider.get(),
                        manAgreeUseCaseProvider.get(),
                        getDinnerUseCaseProvider.get(),
                        getLoginUserUsecaseProvider.get(),
                        checkPhoneStatusUsecaseProvider.get(),
                        lookPhoneUsecaseProvider.get());
        // Runs after construction, so members injected here are not yet set while the presenter's
        // constructor executes.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that forwards every argument unchanged, in the same order, to the
     * constructor.
     */
    public static Factory<InformationPresenter> create(
            MembersInjector<InformationPresenter> membersInjector,
            Provider<ManInviteAgainUseCase> manInviteAgainUseCaseProvider,
            Provider<GirlDeAgreeInviteUseCase> girlDeAgreeInviteUseCaseProvider,
            Provider<GirlDeAgreeUseCase> girlDeAgreeUseCaseProvider,
            Provider<ManDeAgreeInviteUseCase> manDeAgreeInviteUseCaseProvider,
            Provider<ManDeAgreeUseCase> manDeAgreeUseCaseProvider,
            Provider<GirlInviteAgreeUseCase> girlInviteAgreeUseCaseProvider,
            Provider<ManInviteAgreeUseCase> manInviteAgreeUseCaseProvider,
            Provider<GirlAgreeUseCase> girlAgreeUseCaseProvider,
            Provider<ManAgreeUseCase> manAgreeUseCaseProvider,
            Provider<GetDinnerUseCase> getDinnerUseCaseProvider,
            Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider,
            Provider<CheckPhoneStatusUsecase> checkPhoneStatusUsecaseProvider,
            Provider<LookPhoneUsecase> lookPhoneUsecaseProvider) {
        return new InformationPresenter_Factory(
                membersInjector,
                manInviteAgainUseCaseProvider,
                girlDeAgreeInviteUseCaseProvider,
                girlDeAgreeUseCaseProvider,
                manDeAgreeInviteUseCaseProvider,
                manDeAgreeUseCaseProvider,
                girlInviteAgreeUseCaseProvider,
                manInviteAgreeUseCaseProvider,
                girlAgreeUseCaseProvider,
                manAgreeUseCaseProvider,
                getDinnerUseCaseProvider,
                getLoginUserUsecaseProvider,
                checkPhoneStatusUsecaseProvider,
                lookPhoneUsecaseProvider);
    }
}
