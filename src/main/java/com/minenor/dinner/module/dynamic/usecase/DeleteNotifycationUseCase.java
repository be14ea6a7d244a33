/*
 * Produces an Observable of DynamicNotifycationDeleteResponse for a DeleteNotifycationRequest. A
 * DeleteNotifycationApi is created from the injected Retrofit, and its editProfile method is
 * called with the request wrapped by WrapperRequest.Builder.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.DeleteNotifycationApi;
import com.minenor.dinner.module.dynamic.request.DeleteNotifycationRequest;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationDeleteResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DeleteNotifycationUseCase extends Usecase<DeleteNotifycationRequest, DynamicNotifycationDeleteResponse> {
    private Retrofit mRetrofit;

    @Inject
    public DeleteNotifycationUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<DynamicNotifycationDeleteResponse> buildUsecaseObservable(DeleteNotifycationRequest request) {
        // Created anew for each built Observable rather than held in a field, so the only state
        // kept by this class is the Retrofit.
        DeleteNotifycationApi api = mRetrofit.create(DeleteNotifycationApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
