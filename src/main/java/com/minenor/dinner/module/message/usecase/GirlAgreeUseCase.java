/*
 * Keeps the injected Retrofit and, each time buildUsecaseObservable runs, turns the request into
 * one call on GirlAgreeApi; the reply class is shared with the man's accept call.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GirlAgreeApi;
import com.minenor.dinner.module.message.request.GirlAgreeRequest;
import com.minenor.dinner.module.message.response.ManAgreeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a GirlAgreeRequest, a woman accepting a sign-up to her date (the reply has the ManAgreeResponse shape), and emits a ManAgreeResponse.
 */
public class GirlAgreeUseCase extends Usecase<GirlAgreeRequest, ManAgreeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GirlAgreeUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManAgreeResponse> buildUsecaseObservable(GirlAgreeRequest request) {
        GirlAgreeApi api = mRetrofit.create(GirlAgreeApi.class);
        // The request is wrapped by WrapperRequest before it goes out; the returned Observable
        // performs the HTTP call only when subscribed.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
