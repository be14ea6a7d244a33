/*
 * Use case that sends a GetChargeRequest through a Retrofit-built GetChargeApi and returns the
 * response Observable. The Retrofit comes in through the constructor.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.api.GetChargeApi;
import com.selmetix.data.base.request.GetChargeRequest;
import com.selmetix.data.base.response.GetChargeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetChargeUsecase extends Usecase<GetChargeRequest, GetChargeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetChargeUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }


    @Override
    protected Observable<GetChargeResponse> buildUsecaseObservable(GetChargeRequest request) {
        GetChargeApi api = mRetrofit.create(GetChargeApi.class);
        // The request is wrapped in a WrapperRequest before it is handed to the API method.
        return api.getCharge(new WrapperRequest.Builder(request).build());
    }

}
