/*
 * Sends a SendMessageRequest through Retrofit. The request is wrapped with WrapperRequest.Builder
 * and passed to SendMessageApi's editProfile, and the resulting Observable of SendMessageResponse
 * is returned.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.SendMessageApi;
import com.minenor.dinner.module.dynamic.request.SendMessageRequest;
import com.minenor.dinner.module.dynamic.response.SendMessageResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SendMessageUseCase extends Usecase<SendMessageRequest, SendMessageResponse> {


    private Retrofit mRetrofit;

    @Inject
    public SendMessageUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    /**
     * 构建UseCase的Observable
     */
    @Override
    protected Observable<SendMessageResponse> buildUsecaseObservable(SendMessageRequest request) {
        // Retrofit builds a new proxy for the interface on each call, so the injected Retrofit is
        // the only state kept.
        SendMessageApi api = mRetrofit.create(SendMessageApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
