/*
 * Produces an Observable of GetDynamicNumberResponse for a GetDynamicNumberRequest. It creates a
 * GetDynamicNumberApi from the injected Retrofit and invokes its editProfile method with the
 * request wrapped by WrapperRequest.Builder.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.GetDynamicNumberApi;
import com.minenor.dinner.module.dynamic.request.GetDynamicNumberRequest;
import com.minenor.dinner.module.dynamic.response.GetDynamicNumberResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetDynamicNumberUseCase extends Usecase<GetDynamicNumberRequest, GetDynamicNumberResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetDynamicNumberUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetDynamicNumberResponse> buildUsecaseObservable(GetDynamicNumberRequest getDynamicNumberRequest) {
        // Retrofit.create builds the api implementation on every call; nothing is cached in this
        // class.
        GetDynamicNumberApi api = mRetrofit.create(GetDynamicNumberApi.class);
        return api.editProfile(new WrapperRequest.Builder(getDynamicNumberRequest).build());
    }
}
