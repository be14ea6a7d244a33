/*
 * Builds the call that removes an entry from a black list: the RemoveBlackListRequst is wrapped by
 * WrapperRequest.Builder and sent through RemoveBlackApi.editProfile, and the Observable of
 * RemoveBlackListResponse comes back untouched.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.RemoveBlackApi;
import com.minenor.dinner.module.mine.request.RemoveBlackListRequst;
import com.minenor.dinner.module.mine.response.RemoveBlackListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class RemoveBlackUseCase extends Usecase<RemoveBlackListRequst, RemoveBlackListResponse> {

    private Retrofit mRetrofit;

    @Inject
    public RemoveBlackUseCase(Retrofit retrofit){
        this.mRetrofit=retrofit;
    }

    @Override
    protected Observable<RemoveBlackListResponse> buildUsecaseObservable(RemoveBlackListRequst params) {

        RemoveBlackApi api=mRetrofit.create(RemoveBlackApi.class);

        // No error handling, retry or scheduling is added in this method; the Observable is
        // returned exactly as the API interface produced it.
        Observable<RemoveBlackListResponse> observable=api.editProfile(new WrapperRequest.Builder<RemoveBlackListRequst>(params).build());
        return observable;
    }
}
