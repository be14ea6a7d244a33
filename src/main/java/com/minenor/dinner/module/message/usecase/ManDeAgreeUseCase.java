/*
 * Builds the request stream for a man refusing a sign-up to his date. On every build it makes a
 * ManDeAgreeApi from the stored Retrofit, wraps the request in a WrapperRequest and returns the
 * resulting Observable of ManDeAgreeResponse unsubscribed.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ManDeAgreeApi;
import com.minenor.dinner.module.message.request.ManDeAgreeRequest;
import com.minenor.dinner.module.message.response.ManDeAgreeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a ManDeAgreeRequest, a man refusing a sign-up to his date, and emits a ManDeAgreeResponse.
 */
public class ManDeAgreeUseCase extends Usecase<ManDeAgreeRequest, ManDeAgreeResponse> {

    /**
     * Assigned by the injected constructor and read on every build.
     */
    private Retrofit mRetrofit;

    @Inject
    public ManDeAgreeUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManDeAgreeResponse> buildUsecaseObservable(ManDeAgreeRequest request) {
        // Retrofit gives a new proxy for the interface on each create call.
        ManDeAgreeApi api = mRetrofit.create(ManDeAgreeApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
