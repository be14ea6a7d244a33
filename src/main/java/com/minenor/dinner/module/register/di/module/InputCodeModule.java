/*
 * Supplies one activity-scoped login usecase built from Retrofit and LoginUserDbDataStore, both of
 * which must come from the enclosing component graph.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.domain.register.interactor.LoginUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class InputCodeModule {

    @ActivityScope
    @Provides
    public Usecase<LoginRequest, LoginResponse> provideUsecase(Retrofit retrofit, LoginUserDbDataStore loginUserDbDataStore) {
        return new LoginUsecase(retrofit, loginUserDbDataStore);
    }

}
