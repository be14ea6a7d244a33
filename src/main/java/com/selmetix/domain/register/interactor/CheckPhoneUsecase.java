/*
 * Checks a phone number with the server: the CheckPhoneRequest is wrapped in a WrapperRequest and
 * sent through CheckPhoneApi, whose Observable is returned as is, with no local writes.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.CheckPhoneRequest;
import com.selmetix.data.hunt.response.CheckPhoneResponse;
import com.selmetix.data.register.api.CheckPhoneApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Desp: 检查手机号
 */
public class CheckPhoneUsecase extends Usecase<CheckPhoneRequest, CheckPhoneResponse> {

    private Retrofit mRetrofit;

    @Inject
    public CheckPhoneUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<CheckPhoneResponse> buildUsecaseObservable(CheckPhoneRequest request) {
        // Each build creates the API proxy from the injected Retrofit; the request and response
        // types come from the hunt data package.
        CheckPhoneApi checkPhoneApi = mRetrofit.create(CheckPhoneApi.class);
        return checkPhoneApi
                .checkPhone(new WrapperRequest.Builder<CheckPhoneRequest>(request).build());
    }
}
