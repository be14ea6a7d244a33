/*
 * Sends an EndOrderRequest, wrapped in a WrapperRequest, through the endOrder call of an
 * EndOrderApi created from the injected Retrofit, and returns that call's Observable of
 * EndOrderResponse.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.EndOrderApi;
import com.selmetix.data.hunt.request.EndOrderRequest;
import com.selmetix.data.hunt.response.EndOrderResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 *
 * description : interface： 结束约会订单
 */
public class EndOrderUsecase extends Usecase<EndOrderRequest , EndOrderResponse> {

    private Retrofit mRetrofit;

    @Inject
    public EndOrderUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<EndOrderResponse> buildUsecaseObservable(EndOrderRequest endOrderRequest){
        EndOrderApi api = mRetrofit.create(EndOrderApi.class);
        return api.endOrder(new WrapperRequest.Builder<>(endOrderRequest).build());
    }

}
