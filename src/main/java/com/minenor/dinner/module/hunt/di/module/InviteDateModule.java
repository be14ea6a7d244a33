/*
 * Supplies an activity-scoped InviteDateUsecase built straight from the shared Retrofit instance,
 * with no page or loader layer in between. Injection sites ask for it as the generic Usecase keyed
 * by InviteDateRequest and InviteDateResponse.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.InviteDateRequest;
import com.selmetix.data.hunt.response.InviteDateResponse;
import com.selmetix.domain.hunt.interactor.InviteDateUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class InviteDateModule {

    @ActivityScope
    @Provides
    public Usecase<InviteDateRequest, InviteDateResponse> provideInviteDateUsecase(Retrofit retrofit) {
        return new InviteDateUsecase(retrofit);
    }

}
