/*
 * Turns a DeleteCommentRequest into an Observable of DeleteCommentResponse. It builds
 * DeleteCommentApi from the injected Retrofit and passes the request to the api's editProfile
 * method, wrapped by WrapperRequest.Builder.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.DeleteCommentApi;
import com.minenor.dinner.module.dynamic.request.DeleteCommentRequest;
import com.minenor.dinner.module.dynamic.response.DeleteCommentResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DeleteCommentUseCase extends Usecase<DeleteCommentRequest, DeleteCommentResponse> {
    private Retrofit mRetrofit;

    @Inject
    public DeleteCommentUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<DeleteCommentResponse> buildUsecaseObservable(DeleteCommentRequest request) {
        // Retrofit.create builds a new implementation of the interface on each call, so this class
        // keeps nothing between calls except the Retrofit instance.
        DeleteCommentApi api = mRetrofit.create(DeleteCommentApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
