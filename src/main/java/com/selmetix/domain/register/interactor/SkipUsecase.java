/*
 * Sends a skip request: the SkipRequest is wrapped in a WrapperRequest and passed to SkipApi.skip,
 * whose Observable is returned with no local side effects.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.api.SkipApi;
import com.selmetix.data.register.request.SkipRequest;
import com.selmetix.data.register.response.SkipResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Desp: 跳过
 */
public class SkipUsecase extends Usecase<SkipRequest, SkipResponse> {

    /**
     * This field is package-private, so other classes in this package can read or replace it.
     */
    Retrofit mRetrofit;

    @Inject
    public SkipUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<SkipResponse> buildUsecaseObservable(SkipRequest skipRequest) {
        SkipApi skipApi = mRetrofit.create(SkipApi.class);
        return skipApi.skip(new WrapperRequest.Builder<SkipRequest>(skipRequest).build());
    }
}
