/*
 * Turns a PublicDynamicRequest into a network call. The request is wrapped by
 * WrapperRequest.Builder and sent through PublicDynamicApi's editProfile, and the resulting
 * Observable of PublicDynamicResponse is returned.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.PublicDynamicApi;
import com.minenor.dinner.module.dynamic.request.PublicDynamicRequest;
import com.minenor.dinner.module.dynamic.response.PublicDynamicResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class PublicDynamicUseCase extends Usecase<PublicDynamicRequest, PublicDynamicResponse> {


    private Retrofit mRetrofit;
    @Inject
    public PublicDynamicUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<PublicDynamicResponse> buildUsecaseObservable(PublicDynamicRequest request) {
        // The API proxy is rebuilt from mRetrofit each time the Observable is built.
        PublicDynamicApi api = mRetrofit.create(PublicDynamicApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
