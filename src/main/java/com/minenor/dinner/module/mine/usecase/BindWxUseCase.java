/*
 * Turns a bind request into an RxJava Observable for the base Usecase. On each build it creates
 * the Retrofit API proxy and calls it with the request wrapped by WrapperRequest, so subscribers
 * receive a BindWxResponse. The Retrofit instance arrives through constructor injection.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.BindWxApi;
import com.minenor.dinner.module.mine.request.BindWxRequest;
import com.minenor.dinner.module.mine.response.BindWxResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class BindWxUseCase extends Usecase<BindWxRequest,BindWxResponse>{

    @Inject
    public BindWxUseCase(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    private Retrofit mRetrofit;
    @Override
    protected Observable<BindWxResponse> buildUsecaseObservable(BindWxRequest request) {
        BindWxApi api = mRetrofit.create(BindWxApi.class);
        // The request is not sent as it is; the builder wraps it in a WrapperRequest before it is
        // handed to the API method.
        return api.getChargeList(new WrapperRequest.Builder(request).build());

    }


}
