/*
 * Stores the injected Retrofit; every buildUsecaseObservable call creates the GirlDeAgreeApi proxy
 * and hands it the wrapped request, returning its Observable unchanged.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GirlDeAgreeApi;
import com.minenor.dinner.module.message.request.GirlDeAgreeRequest;
import com.minenor.dinner.module.message.response.GirlDeAgreeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a GirlDeAgreeRequest, a woman refusing a sign-up to her date, and emits a GirlDeAgreeResponse.
 */
public class GirlDeAgreeUseCase extends Usecase<GirlDeAgreeRequest, GirlDeAgreeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GirlDeAgreeUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GirlDeAgreeResponse> buildUsecaseObservable(GirlDeAgreeRequest request) {
        GirlDeAgreeApi api = mRetrofit.create(GirlDeAgreeApi.class);
        // Both the id and the reason travel inside the wrapper; the HTTP call itself starts on
        // subscription, not here.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
