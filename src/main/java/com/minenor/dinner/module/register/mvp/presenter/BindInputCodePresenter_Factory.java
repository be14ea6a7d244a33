/*
 * Builds BindInputCodePresenter instances for Dagger. Each get() asks the bind-phone, skip and
 * login-user providers for one instance each, constructs the presenter with them in that order,
 * then applies the members injector before returning. create() is a static shortcut to the
 * constructor.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.register.interactor.BindPhoneUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindInputCodePresenter_Factory implements Factory<BindInputCodePresenter> {
    private final MembersInjector<BindInputCodePresenter> membersInjector;
    private final Provider<BindPhoneUsecase> usecaseProvider;
    private final Provider<SkipUsecase> skipUsecaseProvider;
    private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;

    public BindInputCodePresenter_Factory(MembersInjector<BindInputCodePresenter> membersInjector, Provider<BindPhoneUsecase> usecaseProvider, Provider<SkipUsecase> skipUsecaseProvider, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert usecaseProvider != null;
        this.usecaseProvider = usecaseProvider;
        assert skipUsecaseProvider != null;
        this.skipUsecaseProvider = skipUsecaseProvider;
        assert getLoginUserUsecaseProvider != null;
        this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
    }

    @Override
    public BindInputCodePresenter get() {
        // Builds a new presenter on each call. The positional arguments must stay aligned with the
        // constructor's BindPhoneUsecase, SkipUsecase, GetLoginUserUsecase order.
        BindInputCodePresenter instance = new BindInputCodePresenter(usecaseProvider.get(), skipUsecaseProvider.get(), getLoginUserUsecaseProvider.get());
        // Runs after construction, so members it sets are absent while the constructor executes.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BindInputCodePresenter> create(MembersInjector<BindInputCodePresenter> membersInjector, Provider<BindPhoneUsecase> usecaseProvider, Provider<SkipUsecase> skipUsecaseProvider, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider) {
        return new BindInputCodePresenter_Factory(membersInjector, usecaseProvider, skipUsecaseProvider, getLoginUserUsecaseProvider);
    }

}
