/*
 * Turns a BlackRequest into an Observable of BlackResponse by wrapping it and handing it to the
 * black call of a BlackApi built from the injected Retrofit.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.BlackApi;
import com.selmetix.data.hunt.request.BlackRequest;
import com.selmetix.data.hunt.response.BlackResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class BlackUsecase extends Usecase<BlackRequest , BlackResponse> {

    private Retrofit mRetrofit;

    @Inject
    public BlackUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<BlackResponse> buildUsecaseObservable(BlackRequest blackRequest) {
        // The API proxy is made again from mRetrofit on each build rather than kept in a field.
        BlackApi api = mRetrofit.create(BlackApi.class);
        return api.black(new WrapperRequest.Builder<>(blackRequest).build());
    }
}
