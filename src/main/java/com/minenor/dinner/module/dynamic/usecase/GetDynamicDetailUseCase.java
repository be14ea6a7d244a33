/*
 * Builds the Observable that loads a dynamic's detail. The GetDynamicRequest is wrapped by
 * WrapperRequest.Builder and passed to the editProfile method of a GetDynamicDetailApi created
 * from the injected Retrofit, emitting a DynamicDetailResponse.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.GetDynamicDetailApi;
import com.minenor.dinner.module.dynamic.request.GetDynamicRequest;
import com.minenor.dinner.module.dynamic.response.DynamicDetailResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetDynamicDetailUseCase extends Usecase<GetDynamicRequest, DynamicDetailResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetDynamicDetailUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<DynamicDetailResponse> buildUsecaseObservable(GetDynamicRequest getDynamicRequest) {
        // A new interface implementation is created for each call instead of being stored, so only
        // the Retrofit is shared across calls.
        GetDynamicDetailApi api = mRetrofit.create(GetDynamicDetailApi.class);
        return api.editProfile(new WrapperRequest.Builder(getDynamicRequest).build());
    }
}
