/*
 * Supplies one activity-scoped usecase that takes a GenderSelectRequest and yields a
 * ProfileEditResponse. It is built from Retrofit and LoginUserDbDataStore, both of which the
 * enclosing graph must provide.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.request.GenderSelectRequest;
import com.selmetix.data.register.response.ProfileEditResponse;
import com.selmetix.domain.register.interactor.GenderSelectUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class GenderSelectModule {

    @ActivityScope
    @Provides
    public Usecase<GenderSelectRequest, ProfileEditResponse> provideUsecase(Retrofit retrofit, LoginUserDbDataStore db) {
        return new GenderSelectUsecase(retrofit, db);
    }

}
