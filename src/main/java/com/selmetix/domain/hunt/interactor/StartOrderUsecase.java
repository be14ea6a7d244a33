/*
 * Sends a StartOrderRequest inside a WrapperRequest through StartOrderApi.startOrder and gives the
 * resulting Observable to the Usecase base; the Retrofit comes from Dagger.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.StartOrderApi;
import com.selmetix.data.hunt.request.StartOrderRequest;
import com.selmetix.data.hunt.response.StartOrderResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Starts a speed date (闪约) order (StartOrderApi.startOrder).
 */
public class StartOrderUsecase extends Usecase<StartOrderRequest, StartOrderResponse> {

    private Retrofit mRetrofit;

    @Inject
    public StartOrderUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<StartOrderResponse> buildUsecaseObservable(StartOrderRequest startOrderRequest) {
        // The proxy is created per build, so nothing but the Retrofit outlives a call.
        StartOrderApi api = mRetrofit.create(StartOrderApi.class);
        return api.startOrder(new WrapperRequest.Builder<>(startOrderRequest).build());
    }
}
