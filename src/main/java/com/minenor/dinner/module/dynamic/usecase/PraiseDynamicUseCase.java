/*
 * Sends a praise request over Retrofit. buildUsecaseObservable wraps the DynamicPraiseRequest in a
 * WrapperRequest and returns the Observable of CommentPraiseResponse from PraiseDynamicApi's
 * editProfile call.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.PraiseDynamicApi;
import com.minenor.dinner.module.dynamic.request.DynamicPraiseRequest;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class PraiseDynamicUseCase extends Usecase<DynamicPraiseRequest, CommentPraiseResponse> {

    private Retrofit mRetrofit;

    @Inject
    public PraiseDynamicUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }


    /**
     * 构建UseCase的Observable
     */
    @Override
    protected Observable<CommentPraiseResponse> buildUsecaseObservable(DynamicPraiseRequest request) {
        // A new API proxy is created from the injected Retrofit on every call, so nothing is
        // cached between requests.
        PraiseDynamicApi api = mRetrofit.create(PraiseDynamicApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
