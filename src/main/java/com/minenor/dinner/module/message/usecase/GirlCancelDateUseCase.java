/*
 * Wraps one server call: the Retrofit given by injection is stored, and each
 * buildUsecaseObservable call turns the request into an Observable from GirlCancelDateApi.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GirlCancelDateApi;
import com.minenor.dinner.module.message.request.GirlCancelDateRequest;
import com.minenor.dinner.module.message.response.GirlCancelDateResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a GirlCancelDateRequest, a woman cancelling a date, and emits a GirlCancelDateResponse.
 */
public class GirlCancelDateUseCase extends Usecase<GirlCancelDateRequest, GirlCancelDateResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GirlCancelDateUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GirlCancelDateResponse> buildUsecaseObservable(GirlCancelDateRequest request) {
        // Retrofit builds a new proxy for the interface on each call; nothing is cached here.
        GirlCancelDateApi api = mRetrofit.create(GirlCancelDateApi.class);
        // Wrapping is the only change made to the request; the call runs once the Observable is
        // subscribed.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
