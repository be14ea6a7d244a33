/*
 * Sends a DeletePhotoRequest through DeletePhotoApi. buildUsecaseObservable wraps the request in a
 * WrapperRequest, makes the API proxy from the injected Retrofit, and returns the Observable from
 * editProfile.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.DeletePhotoApi;
import com.minenor.dinner.module.mine.request.DeletePhotoRequest;
import com.minenor.dinner.module.mine.response.DeletePhotoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DeletePhotoUseCase extends Usecase<DeletePhotoRequest,DeletePhotoResponse> {
    private Retrofit mRetrofit;

    @Inject
    public DeletePhotoUseCase(Retrofit retrofit) {
        mRetrofit=retrofit;
    }

    @Override
    protected Observable<DeletePhotoResponse> buildUsecaseObservable(DeletePhotoRequest deletePhotoRequest) {
        DeletePhotoApi deletePhoto=mRetrofit.create(DeletePhotoApi.class);
        // The API method is handed this wrapper and not the bare request, so the wrapping step has
        // to stay in place.
        WrapperRequest wrapperRequest=new WrapperRequest.Builder(deletePhotoRequest).build();
        return deletePhoto.editProfile(wrapperRequest);
    }
}
