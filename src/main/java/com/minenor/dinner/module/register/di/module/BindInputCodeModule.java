/*
 * Supplies two usecases, bind phone and skip, each built around a Retrofit instance that the
 * enclosing graph must provide because this module does not. Both are @ActivityScope, so one
 * subcomponent hands out a single instance of each.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.request.BindPhoneRequest;
import com.selmetix.data.register.request.SkipRequest;
import com.selmetix.data.register.response.BindPhoneResponse;
import com.selmetix.data.register.response.SkipResponse;
import com.selmetix.domain.register.interactor.BindPhoneUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BindInputCodeModule {

    @ActivityScope
    @Provides
    public Usecase<BindPhoneRequest, BindPhoneResponse> provideUsecase(Retrofit retrofit) {
        return new BindPhoneUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<SkipRequest, SkipResponse> provideSkipUsecase(Retrofit retrofit) {
        return new SkipUsecase(retrofit);
    }
}
