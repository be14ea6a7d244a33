/*
 * Implements the Usecase hook that turns a GetFlashRequest into an Observable of
 * LoveDynamicResponse, using the Retrofit instance injected through the constructor.
 */
package com.minenor.dinner.module.flash.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.flash.api.GetFlashApi;
import com.minenor.dinner.module.flash.request.GetFlashRequest;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetFlashUseCase extends Usecase<GetFlashRequest, LoveDynamicResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetFlashUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<LoveDynamicResponse> buildUsecaseObservable(GetFlashRequest request) {
        // A Retrofit proxy for GetFlashApi is created on every call rather than kept in a field.
        GetFlashApi api = mRetrofit.create(GetFlashApi.class);
        // The request is wrapped by WrapperRequest.Builder before it is handed to the API method
        // editProfile.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
