/*
 * Provides the network call for the gift list. buildUsecaseObservable wraps the GetGiftListRequest
 * and calls editProfile on a GetGiftByMeApi proxy. Its output type, GetGiftListByMeResponse, is
 * the same type that ToGiftListSubscriber receives in onNext.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GetGiftByMeApi;
import com.minenor.dinner.module.message.request.GetGiftListRequest;
import com.minenor.dinner.module.message.response.GetGiftListByMeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGiftListUseCase extends Usecase<GetGiftListRequest, GetGiftListByMeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetGiftListUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetGiftListByMeResponse> buildUsecaseObservable(GetGiftListRequest request) {
        // The interface here is GetGiftByMeApi, not a class named after the request; the request
        // and response types must match its editProfile signature.
        GetGiftByMeApi mCreateDinnerApi = mRetrofit.create(GetGiftByMeApi.class);
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
