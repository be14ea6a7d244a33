/*
 * Supplies an activity-scoped ManInviteWomanUsecase built directly on the shared Retrofit
 * instance. Callers inject it through the generic Usecase keyed by ManInviteWomanRequest and
 * ManInviteWomanResponse; there is no paging layer.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.ManInviteWomanRequest;
import com.selmetix.data.hunt.response.ManInviteWomanResponse;
import com.selmetix.domain.hunt.interactor.ManInviteWomanUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ManInviteWomanModule {

    @ActivityScope
    @Provides
    public Usecase<ManInviteWomanRequest, ManInviteWomanResponse> provideUsecase(Retrofit retrofit) {
        return new ManInviteWomanUsecase(retrofit);
    }

}
