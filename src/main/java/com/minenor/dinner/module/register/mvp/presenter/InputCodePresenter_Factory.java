/*
 * Builds InputCodePresenter instances for Dagger: get() pulls a login use case from its provider,
 * constructs the presenter, then runs the members injector on it. create() simply calls the
 * constructor.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.domain.register.interactor.LoginUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputCodePresenter_Factory implements Factory<InputCodePresenter> {
    private final MembersInjector<InputCodePresenter> membersInjector;
    private final Provider<LoginUsecase> usecaseProvider;

    public InputCodePresenter_Factory(MembersInjector<InputCodePresenter> membersInjector, Provider<LoginUsecase> usecaseProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert usecaseProvider != null;
        this.usecaseProvider = usecaseProvider;
    }

    @Override
    public InputCodePresenter get() {
        // A new presenter and a fresh request to the login provider on every call; nothing here
        // caches either.
        InputCodePresenter instance = new InputCodePresenter(usecaseProvider.get());
        // Runs after construction, so members it sets are not yet present inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<InputCodePresenter> create(MembersInjector<InputCodePresenter> membersInjector, Provider<LoginUsecase> usecaseProvider) {
        return new InputCodePresenter_Factory(membersInjector, usecaseProvider);
    }

}
