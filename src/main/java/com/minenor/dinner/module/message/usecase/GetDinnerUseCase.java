/*
 * Provides the dinner-list network call. buildUsecaseObservable wraps the GetDinnerRequest with
 * WrapperRequest.Builder and sends it via GetDinnerListApi.editProfile. The result is an
 * Observable of GetDinnerResponse. That response type is also what GetMessageUseCase returns.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GetDinnerListApi;
import com.minenor.dinner.module.message.request.GetDinnerRequest;
import com.minenor.dinner.module.message.response.GetDinnerResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetDinnerUseCase extends Usecase<GetDinnerRequest, GetDinnerResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetDinnerUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetDinnerResponse> buildUsecaseObservable(GetDinnerRequest request) {
        GetDinnerListApi mCreateDinnerApi = mRetrofit.create(GetDinnerListApi.class);
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
