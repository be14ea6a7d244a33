/*
 * Calls ToGiftByMeApi with a ToGiftListRequest and returns the reply as an Observable of
 * GetGiftListByMeResponse, using the Retrofit instance given at construction.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ToGiftByMeApi;
import com.minenor.dinner.module.message.request.ToGiftListRequest;
import com.minenor.dinner.module.message.response.GetGiftListByMeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ToGiftListUseCase extends Usecase<ToGiftListRequest, GetGiftListByMeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ToGiftListUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetGiftListByMeResponse> buildUsecaseObservable(ToGiftListRequest request) {
        // A fresh ToGiftByMeApi proxy is created from mRetrofit on every call.
        ToGiftByMeApi api = mRetrofit.create(ToGiftByMeApi.class);
        // The request is passed through WrapperRequest.Builder before sending.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }

}
