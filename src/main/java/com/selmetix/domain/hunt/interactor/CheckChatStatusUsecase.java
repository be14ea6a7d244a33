/*
 * Wraps a CheckChatStatusRequest in a WrapperRequest and passes it to the checkChatStatus call of
 * a CheckChatStatusApi that the injected Retrofit builds, returning the resulting Observable of
 * CheckChatStatusResponse.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.CheckChatStatusApi;
import com.selmetix.data.hunt.request.CheckChatStatusRequest;
import com.selmetix.data.hunt.response.CheckChatStatusResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * interface： 检测目标用户当前的会聊状态
 */
public class CheckChatStatusUsecase extends Usecase<CheckChatStatusRequest, CheckChatStatusResponse> {

    /**
     * Package-private, unlike the sibling use cases, so code in this package can read or replace
     * it; it holds the Retrofit given to the constructor.
     */
    Retrofit mRetrofit;

    @Inject
    public CheckChatStatusUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<CheckChatStatusResponse> buildUsecaseObservable(CheckChatStatusRequest checkChatStatusRequest) {
        CheckChatStatusApi api = mRetrofit.create(CheckChatStatusApi.class);
        return api.checkChatStatus(new WrapperRequest.Builder<>(checkChatStatusRequest).build());
    }
}
