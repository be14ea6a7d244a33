/*
 * Use case that sends a GetOrderInfoRequest through a Retrofit-built GetOrderInfoApi and returns
 * the response Observable. The Retrofit is given through the @Inject constructor, which
 * GetOrderInfoUsecase_Factory calls.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.api.GetOrderInfoApi;
import com.selmetix.data.base.request.GetOrderInfoRequest;
import com.selmetix.data.base.response.GetOrderInfoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;

public class GetOrderInfoUsecase extends Usecase<GetOrderInfoRequest,GetOrderInfoResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetOrderInfoUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }


    @Override
    protected Observable<GetOrderInfoResponse> buildUsecaseObservable(GetOrderInfoRequest request) {
        // The API proxy is made from the stored Retrofit on each build.
        GetOrderInfoApi api = mRetrofit.create(GetOrderInfoApi.class);
        // The request is wrapped in a WrapperRequest before it is sent, like the other Retrofit
        // use cases.
        return api.getOrderInfo(new WrapperRequest.Builder(request).build()).doOnNext(new Action1<GetOrderInfoResponse>() {
            @Override
            public void call(GetOrderInfoResponse getOrderInfoResponse) {


            }
        });
    }
}
