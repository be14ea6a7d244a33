/*
 * Turns a GetDynamicNotifycationRequest into an Observable of DynamicNotifycationResponse. A
 * GetNotifycationApi is created from the injected Retrofit, and its editProfile method receives
 * the request wrapped by WrapperRequest.Builder.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.GetNotifycationApi;
import com.minenor.dinner.module.dynamic.request.GetDynamicNotifycationRequest;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetNotifycationUseCase extends Usecase<GetDynamicNotifycationRequest, DynamicNotifycationResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetNotifycationUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<DynamicNotifycationResponse> buildUsecaseObservable(GetDynamicNotifycationRequest request) {
        GetNotifycationApi api = mRetrofit.create(GetNotifycationApi.class);
        // The wrapper built here, not the bare request, is what the api call receives.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
