/*
 * Binds a phone number by wrapping the BindPhoneRequest in a WrapperRequest and returning the
 * BindPhoneApi call as an Observable; the reply goes to subscribers unchanged and nothing is
 * stored locally.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.api.BindPhoneApi;
import com.selmetix.data.register.request.BindPhoneRequest;
import com.selmetix.data.register.response.BindPhoneResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Desp: 绑定手机号
 */
public class BindPhoneUsecase extends Usecase<BindPhoneRequest, BindPhoneResponse> {

    private Retrofit mRetrofit;

    @Inject
    public BindPhoneUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<BindPhoneResponse> buildUsecaseObservable(BindPhoneRequest request) {
        // A new BindPhoneApi proxy is created on each build from the injected Retrofit.
        BindPhoneApi checkPhoneApi = mRetrofit.create(BindPhoneApi.class);
        return checkPhoneApi.bindPhone(new WrapperRequest.Builder<BindPhoneRequest>(request).build());
    }

}
