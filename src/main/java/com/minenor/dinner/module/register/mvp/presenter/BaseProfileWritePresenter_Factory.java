/*
 * Builds BaseProfileWritePresenter instances for Dagger. get() pulls one instance from each of
 * five providers, passes them to the presenter constructor, then runs the members injector on the
 * new object before returning it. The arguments are positional, so their order must match the
 * constructor's parameters: upload, profile edit, login user, location, skip. create() is a static
 * shortcut that just calls the constructor.
 */
package com.minenor.dinner.module.register.mvp.presenter;

import com.selmetix.base.usecase.UploadFileUsecase;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.selmetix.domain.base.interactor.LocationUsecase;
import com.selmetix.domain.register.interactor.ProfileEditUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseProfileWritePresenter_Factory implements Factory<BaseProfileWritePresenter> {
    /**
     * Applied after construction to fill any injection points on the presenter that the
     * constructor does not cover.
     */
    private final MembersInjector<BaseProfileWritePresenter> membersInjector;
    private final Provider<UploadFileUsecase> usecaseProvider;
    private final Provider<ProfileEditUsecase> profileEditUsecaseProvider;
    private final Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider;
    private final Provider<LocationUsecase> locationUsecaseProvider;
    private final Provider<SkipUsecase> skipUsecaseProvider;

    public BaseProfileWritePresenter_Factory(MembersInjector<BaseProfileWritePresenter> membersInjector, Provider<UploadFileUsecase> usecaseProvider, Provider<ProfileEditUsecase> profileEditUsecaseProvider, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, Provider<LocationUsecase> locationUsecaseProvider, Provider<SkipUsecase> skipUsecaseProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails with a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert usecaseProvider != null;
        this.usecaseProvider = usecaseProvider;
        assert profileEditUsecaseProvider != null;
        this.profileEditUsecaseProvider = profileEditUsecaseProvider;
        assert getLoginUserUsecaseProvider != null;
        this.getLoginUserUsecaseProvider = getLoginUserUsecaseProvider;
        assert locationUsecaseProvider != null;
        this.locationUsecaseProvider = locationUsecaseProvider;
        assert skipUsecaseProvider != null;
        this.skipUsecaseProvider = skipUsecaseProvider;
    }

    @Override
    public BaseProfileWritePresenter get() {
        // A new presenter is built on every call, and nothing here caches it. Each use case is
        // requested at this moment, in constructor parameter order.
        BaseProfileWritePresenter instance = new BaseProfileWritePresenter(usecaseProvider.get(), profileEditUsecaseProvider.get(), getLoginUserUsecaseProvider.get(), locationUsecaseProvider.get(), skipUsecaseProvider.get());
        // Members are injected after the constructor has run, so anything set this way is not yet
        // available inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BaseProfileWritePresenter> create(MembersInjector<BaseProfileWritePresenter> membersInjector, Provider<UploadFileUsecase> usecaseProvider, Provider<ProfileEditUsecase> profileEditUsecaseProvider, Provider<GetLoginUserUsecase> getLoginUserUsecaseProvider, Provider<LocationUsecase> locationUsecaseProvider, Provider<SkipUsecase> skipUsecaseProvider) {
        return new BaseProfileWritePresenter_Factory(membersInjector, usecaseProvider, profileEditUsecaseProvider, getLoginUserUsecaseProvider, locationUsecaseProvider, skipUsecaseProvider);
    }

}
