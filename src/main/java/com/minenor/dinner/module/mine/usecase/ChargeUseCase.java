/*
 * Wraps a charge request and sends it through the ChargeApi Retrofit interface, returning the
 * resulting Observable to the base Usecase. The API proxy is created from the injected Retrofit
 * every time an observable is built.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.ChargeApi;
import com.minenor.dinner.module.mine.request.ChargeRequest;
import com.minenor.dinner.module.mine.response.ChargeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ChargeUseCase extends Usecase<ChargeRequest,ChargeResponse>{

    @Inject
    public ChargeUseCase(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    private Retrofit mRetrofit;
    @Override
    protected Observable<ChargeResponse> buildUsecaseObservable(ChargeRequest request) {
        ChargeApi api = mRetrofit.create(ChargeApi.class);
        // Builds the WrapperRequest around the caller's ChargeRequest; the API method receives the
        // wrapper, not the raw request.
        return api.getChargeList(new WrapperRequest.Builder(request).build());

    }


}
