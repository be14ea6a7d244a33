/*
 * Use case that sends a CheckAvatarStatusRequest through a Retrofit-built CheckAvatarStatusApi and
 * returns its response stream. The Retrofit instance is passed in through the constructor and kept
 * for every later build.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.api.CheckAvatarStatusApi;
import com.selmetix.data.base.request.CheckAvatarStatusRequest;
import com.selmetix.data.base.response.CheckAvatarStatusResponse;

import retrofit2.Retrofit;

import rx.Observable;

public class CheckAvatarStatusUsecase extends Usecase<CheckAvatarStatusRequest, CheckAvatarStatusResponse> {
    private Retrofit mRetrofit;

    public CheckAvatarStatusUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }


    @Override
    protected Observable<CheckAvatarStatusResponse> buildUsecaseObservable(CheckAvatarStatusRequest request) {
        // The API proxy is created from the stored Retrofit on every build, so a null Retrofit
        // fails here, not in the constructor.
        CheckAvatarStatusApi api = mRetrofit.create(CheckAvatarStatusApi.class);
        // The request goes out wrapped in a WrapperRequest, not as the bare request object.
        return api.checkAvatarStatus(new WrapperRequest.Builder(request).build());
    }
}
