/*
 * Maps a CheckPhoneStatusRequest to an Observable of CheckPhoneStatusResponse: the request is
 * wrapped by WrapperRequest.Builder and handed to the checkPhoneStatus method of a
 * CheckPhoneStatusApi created from the injected Retrofit.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.CheckPhoneStatusApi;
import com.selmetix.data.hunt.request.CheckPhoneStatusRequest;
import com.selmetix.data.hunt.response.CheckPhoneStatusResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 *
 * description : interface： 检测目标用户当前的电话状态
 */
public class CheckPhoneStatusUsecase extends Usecase<CheckPhoneStatusRequest , CheckPhoneStatusResponse> {

    private Retrofit mRetrofit;

    @Inject
    public CheckPhoneStatusUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<CheckPhoneStatusResponse> buildUsecaseObservable(CheckPhoneStatusRequest checkPhoneStatusRequest){
        // No proxy is cached, so every build asks Retrofit for a CheckPhoneStatusApi again.
        CheckPhoneStatusApi api = mRetrofit.create(CheckPhoneStatusApi.class);
        // A new wrapper is built on each call, so two requests never share one.
        return api.checkPhoneStatus(new WrapperRequest.Builder<>(checkPhoneStatusRequest).build());
    }

}
