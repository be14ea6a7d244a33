/*
 * Sends a PublishDateRequest through PublishDateApi.publishDate inside a WrapperRequest and hands
 * the resulting Observable to the Usecase base; Dagger supplies the Retrofit.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.PublishDateApi;
import com.selmetix.data.hunt.request.PublishDateRequest;
import com.selmetix.data.hunt.response.PublishDateResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Publishes a date (PublishDateApi.publishDate); errCode 10000 asks for the coin dialog.
 */
public class PublishDateUsecase extends Usecase<PublishDateRequest, PublishDateResponse> {

    private Retrofit mRetrofit;

    @Inject
    public PublishDateUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<PublishDateResponse> buildUsecaseObservable(PublishDateRequest publishDateRequest) {
        // The API proxy is rebuilt from Retrofit for each observable; only the Retrofit is kept
        // between calls.
        PublishDateApi api = mRetrofit.create(PublishDateApi.class);
        return api.publishDate(new WrapperRequest.Builder<>(publishDateRequest).build());
    }
}
