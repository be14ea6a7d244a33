/*
 * Supplies the Usecase base with one lookPhoto call as an Observable; Dagger builds it with an
 * injected Retrofit, and the request is only ever sent inside a WrapperRequest.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.LookPhotoApi;
import com.selmetix.data.hunt.request.LookPhotoRequest;
import com.selmetix.data.hunt.response.LookPhotoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Pays to see a private photo (LookPhotoApi.lookPhoto); errCode -10000 means not enough coins.
 */
public class LookPhotoUsecase extends Usecase<LookPhotoRequest, LookPhotoResponse> {

    private Retrofit mRetrofit;

    @Inject
    public LookPhotoUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<LookPhotoResponse> buildUsecaseObservable(LookPhotoRequest lookPhotoRequest) {
        // create is called on each build, so every request gets a fresh API proxy and the class
        // caches nothing but the Retrofit.
        LookPhotoApi api = mRetrofit.create(LookPhotoApi.class);
        return api.lookPhoto(new WrapperRequest.Builder<>(lookPhotoRequest).build());
    }
}
