/*
 * Supplies an activity-scoped StartOrderUsecase constructed directly from the shared Retrofit
 * instance. Callers inject it as the generic Usecase keyed by StartOrderRequest and
 * StartOrderResponse, with no page or loader layer.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.StartOrderRequest;
import com.selmetix.data.hunt.response.StartOrderResponse;
import com.selmetix.domain.hunt.interactor.StartOrderUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class StartOrderModule {

    @ActivityScope
    @Provides
    public Usecase<StartOrderRequest, StartOrderResponse> provideStartOrderUsecase(Retrofit retrofit){
        return new StartOrderUsecase(retrofit);
    }

}
