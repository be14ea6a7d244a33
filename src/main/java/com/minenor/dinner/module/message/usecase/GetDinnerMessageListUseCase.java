/*
 * Provides the network call that loads the dinner message list. buildUsecaseObservable wraps the
 * GetDinnerMessageListRequest in a WrapperRequest and calls editProfile on the
 * GetDinnerMessageListApi proxy that Retrofit creates. It returns an Observable of
 * GetDinnerMessageListResponse.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GetDinnerMessageListApi;
import com.minenor.dinner.module.message.request.GetDinnerMessageListRequest;
import com.minenor.dinner.module.message.response.GetDinnerMessageListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetDinnerMessageListUseCase extends Usecase<GetDinnerMessageListRequest, GetDinnerMessageListResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetDinnerMessageListUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetDinnerMessageListResponse> buildUsecaseObservable(GetDinnerMessageListRequest request) {
        // A new proxy is created on each build, so a Retrofit change affects the next request
        // without other state to reset.
        GetDinnerMessageListApi mCreateDinnerApi = mRetrofit.create(GetDinnerMessageListApi.class);
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
