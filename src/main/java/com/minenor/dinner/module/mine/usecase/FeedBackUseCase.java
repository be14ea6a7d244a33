/*
 * Sends a FeedBackRequest through FeedBackApi. buildUsecaseObservable wraps the request in a
 * WrapperRequest and returns the Observable from editProfile, using a proxy made from the injected
 * Retrofit.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.FeedBackApi;
import com.minenor.dinner.module.mine.request.FeedBackRequest;
import com.minenor.dinner.module.mine.response.FeedBackResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class FeedBackUseCase extends Usecase<FeedBackRequest,FeedBackResponse> {
    private Retrofit mRetrofit;

    @Inject
    public FeedBackUseCase(Retrofit retrofit) {
        mRetrofit=retrofit;
    }

    @Override
    protected Observable<FeedBackResponse> buildUsecaseObservable(FeedBackRequest feedBackRequest) {
        // The proxy is rebuilt on every call and nothing is cached between requests.
        FeedBackApi feedBack=mRetrofit.create(FeedBackApi.class);
        return feedBack.editProfile(new WrapperRequest.Builder(feedBackRequest).build());
    }
}
