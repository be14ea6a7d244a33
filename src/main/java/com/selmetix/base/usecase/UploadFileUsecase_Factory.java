/*
 * Creates a new UploadFileUsecase on every get, taking a Retrofit from its provider and then
 * running member injection on the instance; create is the static entry point.
 */
package com.selmetix.base.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds UploadFileUsecase through the constructor, then runs member injection on the result.
 */
public final class UploadFileUsecase_Factory implements Factory<UploadFileUsecase> {
    private final MembersInjector<UploadFileUsecase> membersInjector;
    private final Provider<Retrofit> retrofitProvider;

    public UploadFileUsecase_Factory(MembersInjector<UploadFileUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
        // These checks run only with assertions enabled, so normally a null argument surfaces
        // later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UploadFileUsecase get() {
        UploadFileUsecase instance = new UploadFileUsecase(retrofitProvider.get());
        // Member injection runs after the constructor, so any injected fields are filled only once
        // the constructor has returned.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UploadFileUsecase> create(MembersInjector<UploadFileUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
        return new UploadFileUsecase_Factory(membersInjector, retrofitProvider);
    }
}
