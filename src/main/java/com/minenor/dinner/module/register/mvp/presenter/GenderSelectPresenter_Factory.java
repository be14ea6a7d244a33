/*
 * Builds GenderSelectPresenter instances for Dagger. Each get() pulls a login-user and a
 * gender-selection use case, in that order, passes them to the presenter constructor, then applies
 * the members injector before returning. create() is a static shortcut to the constructor.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.register.interactor.GenderSelectUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderSelectPresenter_Factory implements Factory<GenderSelectPresenter> {
    private final MembersInjector<GenderSelectPresenter> membersInjector;
    private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;
    private final Provider<GenderSelectUsecase> usecaseProvider;

    public GenderSelectPresenter_Factory(MembersInjector<GenderSelectPresenter> membersInjector, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, Provider<GenderSelectUsecase> usecaseProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getLoginUserUsecaseProvider != null;
        this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
        assert usecaseProvider != null;
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public GenderSelectPresenter get() {
        // The login-user provider is passed first to match the constructor; swapping the two
        // arguments would not compile because their types differ.
        GenderSelectPresenter instance = new GenderSelectPresenter(getLoginUserUsecaseProvider.get(), usecaseProvider.get());
        // Runs after construction, so members it sets are absent inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GenderSelectPresenter> create(MembersInjector<GenderSelectPresenter> membersInjector, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, Provider<GenderSelectUsecase> usecaseProvider) {
        return new GenderSelectPresenter_Factory(membersInjector, getLoginUserUsecaseProvider, usecaseProvider);
    }

}
