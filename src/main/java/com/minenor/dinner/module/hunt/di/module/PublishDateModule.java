/*
 * Supplies an activity-scoped PublishDateUsecase built directly from Retrofit. Injection sites
 * request it as the generic Usecase keyed by PublishDateRequest and PublishDateResponse, with no
 * page or loader layer.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.PublishDateRequest;
import com.selmetix.data.hunt.response.PublishDateResponse;
import com.selmetix.domain.hunt.interactor.PublishDateUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PublishDateModule {

    @ActivityScope
    @Provides
    public Usecase<PublishDateRequest,PublishDateResponse> providePublishUsecase(Retrofit retrofit){
        return new PublishDateUsecase(retrofit);
    }

}
