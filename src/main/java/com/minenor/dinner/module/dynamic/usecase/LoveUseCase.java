/*
 * Builds the Observable for a LoveDynamicRequest by wrapping it with WrapperRequest.Builder and
 * passing it to the editProfile method of a LoveDynamicApi created from the injected Retrofit,
 * emitting LoveDynamicResponse.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.LoveDynamicApi;
import com.minenor.dinner.module.dynamic.request.LoveDynamicRequest;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class LoveUseCase extends Usecase<LoveDynamicRequest, LoveDynamicResponse> {
    private Retrofit mRetrofit;

    @Inject
    public LoveUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<LoveDynamicResponse> buildUsecaseObservable(LoveDynamicRequest loveDynamicRequest) {
        // Created on every call rather than held in a field, so only the Retrofit persists between
        // calls.
        LoveDynamicApi api = mRetrofit.create(LoveDynamicApi.class);
        return api.editProfile(new WrapperRequest.Builder(loveDynamicRequest).build());
    }
}
