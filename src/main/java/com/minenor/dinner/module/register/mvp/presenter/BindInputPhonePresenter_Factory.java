/*
 * Builds BindInputPhonePresenter instances for Dagger. Each get() pulls one code-request, one
 * login-user and one skip use case from their providers, constructs the presenter with them in
 * that order, and then applies the members injector. create() is a static shortcut to the
 * constructor.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.register.interactor.BindGetCodeUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindInputPhonePresenter_Factory implements Factory<BindInputPhonePresenter> {
    private final MembersInjector<BindInputPhonePresenter> membersInjector;
    private final Provider<BindGetCodeUsecase> usecaseProvider;
    private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;
    private final Provider<SkipUsecase> skipUsecaseProvider;

    public BindInputPhonePresenter_Factory(MembersInjector<BindInputPhonePresenter> membersInjector, Provider<BindGetCodeUsecase> usecaseProvider, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, Provider<SkipUsecase> skipUsecaseProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert usecaseProvider != null;
        this.usecaseProvider = usecaseProvider;
        assert getLoginUserUsecaseProvider != null;
        this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
        assert skipUsecaseProvider != null;
        this.skipUsecaseProvider = skipUsecaseProvider;
    }

    @Override
    public BindInputPhonePresenter get() {
        // Builds a new presenter per call. The arguments must match the constructor order
        // BindGetCodeUsecase, GetLoginUserUsecase, SkipUsecase.
        BindInputPhonePresenter instance = new BindInputPhonePresenter(usecaseProvider.get(), getLoginUserUsecaseProvider.get(), skipUsecaseProvider.get());
        // Injection happens after construction, so members set here cannot be used inside the
        // constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BindInputPhonePresenter> create(MembersInjector<BindInputPhonePresenter> membersInjector, Provider<BindGetCodeUsecase> usecaseProvider, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, Provider<SkipUsecase> skipUsecaseProvider) {
        return new BindInputPhonePresenter_Factory(membersInjector, usecaseProvider, getLoginUserUsecaseProvider, skipUsecaseProvider);
    }

}
