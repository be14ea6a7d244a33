/*
 * Provides the network call for the chat-fee use case. buildUsecaseObservable overrides the
 * Usecase hook. It wraps the ChatFeeRequest in a WrapperRequest and returns the Observable from
 * ChatFeeApi's editProfile. The Retrofit instance comes in by constructor injection.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ChatFeeApi;
import com.minenor.dinner.module.message.request.ChatFeeRequest;
import com.minenor.dinner.module.message.response.ChatFeeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ChatFeeUseCase extends Usecase<ChatFeeRequest, ChatFeeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ChatFeeUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ChatFeeResponse> buildUsecaseObservable(ChatFeeRequest request) {
        // Retrofit.create builds a new interface proxy on every call, so nothing API-side is kept
        // between requests.
        ChatFeeApi mCreateDinnerApi = mRetrofit.create(ChatFeeApi.class);
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
