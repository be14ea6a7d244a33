/*
 * Provides the network call for the second message list. buildUsecaseObservable wraps the
 * GetMessageSecRequest and calls editProfile on a GetPushMessageListApi proxy. It returns an
 * Observable of GetPushMessageResponse. The request type and the API name differ, so both must
 * agree on the editProfile signature.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GetPushMessageListApi;
import com.minenor.dinner.module.message.request.GetMessageSecRequest;
import com.minenor.dinner.module.message.response.GetPushMessageResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetMessageSecUseCase extends Usecase<GetMessageSecRequest, GetPushMessageResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetMessageSecUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetPushMessageResponse> buildUsecaseObservable(GetMessageSecRequest request) {
        // Retrofit builds the proxy from the interface's annotations, so the endpoint is defined
        // in GetPushMessageListApi, not here.
        GetPushMessageListApi mCreateDinnerApi = mRetrofit.create(GetPushMessageListApi.class);
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
