/*
 * Builds the request stream for a man cancelling a date. Each build makes a ManCancelDateApi from
 * the injected Retrofit, wraps the request in a WrapperRequest and hands back the call's
 * Observable of ManCancelDateResponse without subscribing to it.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ManCancelDateApi;
import com.minenor.dinner.module.message.request.ManCancelDateRequest;
import com.minenor.dinner.module.message.response.ManCancelDateResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a ManCancelDateRequest, a man cancelling a date, and emits a ManCancelDateResponse.
 */
public class ManCancelDateUseCase extends Usecase<ManCancelDateRequest, ManCancelDateResponse> {

    /**
     * Set once by the injected constructor and read on every build.
     */
    private Retrofit mRetrofit;

    @Inject
    public ManCancelDateUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManCancelDateResponse> buildUsecaseObservable(ManCancelDateRequest request) {
        // Retrofit.create returns a new proxy on each call, so no build shares an API object with
        // another.
        ManCancelDateApi api = mRetrofit.create(ManCancelDateApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
