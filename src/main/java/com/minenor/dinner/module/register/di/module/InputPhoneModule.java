/*
 * Supplies two activity-scoped usecases, get-code and check-phone, each built around a Retrofit
 * instance that the enclosing graph must provide. The check-phone request and response types come
 * from the hunt data package, not the register one.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.CheckPhoneRequest;
import com.selmetix.data.hunt.response.CheckPhoneResponse;
import com.selmetix.data.register.request.GetCodeRequest;
import com.selmetix.data.register.response.GetCodeResponse;
import com.selmetix.domain.register.interactor.CheckPhoneUsecase;
import com.selmetix.domain.register.interactor.GetCodeUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class InputPhoneModule {

    @ActivityScope
    @Provides
    public Usecase<GetCodeRequest, GetCodeResponse> provideUsecase(Retrofit retrofit) {
        return new GetCodeUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<CheckPhoneRequest, CheckPhoneResponse> provideCheckPhoneUsecase(Retrofit retrofit) {
        return new CheckPhoneUsecase(retrofit);
    }

}
