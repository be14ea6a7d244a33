/*
 * Keeps the injected Retrofit and, for each buildUsecaseObservable call, creates the ManAgreeApi
 * proxy and returns the Observable it gives for the wrapped request.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ManAgreeApi;
import com.minenor.dinner.module.message.request.ManAgreeRequest;
import com.minenor.dinner.module.message.response.ManAgreeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a ManAgreeRequest, a man accepting a sign-up to his date, and emits a ManAgreeResponse.
 */
public class ManAgreeUseCase extends Usecase<ManAgreeRequest, ManAgreeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ManAgreeUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManAgreeResponse> buildUsecaseObservable(ManAgreeRequest request) {
        ManAgreeApi api = mRetrofit.create(ManAgreeApi.class);
        // WrapperRequest is the only change to the request; the HTTP call starts once the
        // Observable is subscribed.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
