/*
 * Creates the api from the injected Retrofit on every build and returns its Observable; the
 * request is wrapped through WrapperRequest.Builder, and the response passes through unchanged.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.LookPhoneApi;
import com.selmetix.data.hunt.request.LookPhoneRequest;
import com.selmetix.data.hunt.response.LookPhoneResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Pays to see a user's phone number (LookPhoneApi.lookPhone); errCode -10000 means not enough coins.
 */
public class LookPhoneUsecase extends Usecase<LookPhoneRequest, LookPhoneResponse> {

    private Retrofit mRetrofit;

    @Inject
    public LookPhoneUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<LookPhoneResponse> buildUsecaseObservable(LookPhoneRequest lookPhoneRequest) {
        // Retrofit.create makes a new proxy on each call; only the Retrofit instance is shared.
        LookPhoneApi api = mRetrofit.create(LookPhoneApi.class);
        return api.lookPhone(new WrapperRequest.Builder<>(lookPhoneRequest).build());
    }
}
