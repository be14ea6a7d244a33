/*
 * Supplies two usecases, profile edit and skip, each built around a Retrofit instance that the
 * enclosing component graph must provide because this module does not. Both are @ActivityScope, so
 * one subcomponent hands out a single instance of each.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.request.ProfileEditRequest;
import com.selmetix.data.register.request.SkipRequest;
import com.selmetix.data.register.response.ProfileEditResponse;
import com.selmetix.data.register.response.SkipResponse;
import com.selmetix.domain.register.interactor.ProfileEditUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BaseProfileWriteModule {

    @ActivityScope
    @Provides
    public Usecase<ProfileEditRequest, ProfileEditResponse> provideProfileEditUsecase(Retrofit retrofit) {
        return new ProfileEditUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<SkipRequest, SkipResponse> provideSkipUsecase(Retrofit retrofit) {
        return new SkipUsecase(retrofit);
    }
}
