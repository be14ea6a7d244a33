/*
 * Supplies two activity-scoped usecases: a login usecase that yields LoginResponse and is built
 * from Retrofit and LoginUserDbDataStore, and a delete-login-user usecase. Both share the same
 * scoped data store instance provided by the enclosing graph.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.base.request.DelLoginUserRequest;
import com.selmetix.data.base.response.DelLoginUserResponse;
import com.selmetix.data.register.request.WeiXinLoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.domain.base.interactor.DelLoginUserUsecase;
import com.selmetix.domain.register.interactor.WeiXinLoginUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class StartModule {

    @ActivityScope
    @Provides
    public Usecase<WeiXinLoginRequest, LoginResponse> provideUsecase(Retrofit retrofit, LoginUserDbDataStore dataStore) {
        return new WeiXinLoginUsecase(retrofit, dataStore);
    }

    /**
     * Needs only the data store, not Retrofit, so this usecase works on locally stored login data
     * without a network client.
     */
    @ActivityScope
    @Provides
    public Usecase<DelLoginUserRequest, DelLoginUserResponse> provideDelUsecase(LoginUserDbDataStore dataStore) {
        return new DelLoginUserUsecase(dataStore);
    }

}
