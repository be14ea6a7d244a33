/*
 * Provides the message-list network call. buildUsecaseObservable wraps the GetMessageRequest with
 * WrapperRequest.Builder and sends it via GetMessageListApi.editProfile. It returns an Observable
 * of GetDinnerResponse, the same type as GetDinnerUseCase, though through a different API
 * interface.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GetMessageListApi;
import com.minenor.dinner.module.message.request.GetMessageRequest;
import com.minenor.dinner.module.message.response.GetDinnerResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetMessageUseCase extends Usecase<GetMessageRequest, GetDinnerResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetMessageUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetDinnerResponse> buildUsecaseObservable(GetMessageRequest request) {
        // Only the API interface separates this call from GetDinnerUseCase; swapping it would
        // change the endpoint but keep the response type.
        GetMessageListApi mCreateDinnerApi = mRetrofit.create(GetMessageListApi.class);
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
