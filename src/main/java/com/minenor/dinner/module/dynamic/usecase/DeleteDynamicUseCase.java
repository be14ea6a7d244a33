/*
 * Builds the Observable that deletes a dynamic. The DeleteDynamicRequest is wrapped by
 * WrapperRequest.Builder and handed to the editProfile method of a DeleteDynamicApi created from
 * the injected Retrofit, and the result is emitted as DeleteDynamicResponse.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.DeleteDynamicApi;
import com.minenor.dinner.module.dynamic.request.DeleteDynamicRequest;
import com.minenor.dinner.module.dynamic.response.DeleteDynamicResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DeleteDynamicUseCase extends Usecase<DeleteDynamicRequest, DeleteDynamicResponse> {
    private Retrofit mRetrofit;

    @Inject
    public DeleteDynamicUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<DeleteDynamicResponse> buildUsecaseObservable(DeleteDynamicRequest deleteDynamicRequest) {
        DeleteDynamicApi api = mRetrofit.create(DeleteDynamicApi.class);
        // The api method receives the wrapper built here, not the bare request object.
        return api.editProfile(new WrapperRequest.Builder(deleteDynamicRequest).build());
    }
}
