/*
 * Turns a ChatFeeRequest into an Observable of ChatFeeResponse by wrapping it and passing it to
 * the chatFee call of a ChatFeeApi built from the injected Retrofit.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.ChatFeeApi;
import com.selmetix.data.hunt.request.ChatFeeRequest;
import com.selmetix.data.hunt.response.ChatFeeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 *
 * description : interface： 付费将聊天权限开放
 */
public class ChatFeeUsecase extends Usecase<ChatFeeRequest , ChatFeeResponse> {

    /**
     * Set once by the injected constructor and only read when an observable is built.
     */
    private Retrofit mRetrofit;

    @Inject
    public ChatFeeUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<ChatFeeResponse> buildUsecaseObservable(ChatFeeRequest chatFeeRequest){
        ChatFeeApi api = mRetrofit.create(ChatFeeApi.class);
        return api.chatFee(new WrapperRequest.Builder<>(chatFeeRequest).build());
    }

}
