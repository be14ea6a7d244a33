/*
 * Uploads photos: buildUsecaseObservable wraps the UploadPicRequst in a WrapperRequest and passes
 * it to UploadPicApi.editProfile, returning the Observable of UpdatePhotosResponse directly.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.UploadPicApi;
import com.minenor.dinner.module.mine.request.UploadPicRequst;
import com.minenor.dinner.module.mine.response.UpdatePhotosResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UploadPhotosUseCase extends Usecase<UploadPicRequst, UpdatePhotosResponse> {

    private Retrofit mRetrofit;

    @Inject
    public UploadPhotosUseCase(Retrofit retrofit){
        this.mRetrofit=retrofit;
    }

    @Override
    protected Observable<UpdatePhotosResponse> buildUsecaseObservable(UploadPicRequst params) {

        UploadPicApi api=mRetrofit.create(UploadPicApi.class);

        // The request object is handed to the builder as is; any photo data must already be in
        // params.
        Observable<UpdatePhotosResponse> observable=api.editProfile(new WrapperRequest.Builder<UploadPicRequst>(params).build());
        return observable;
    }
}
