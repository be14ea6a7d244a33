/*
 * Sends a SaveVideoRequst: buildUsecaseObservable wraps it in a WrapperRequest and calls
 * SaveVideoApi.getChargeList, returning the Observable of SaveVideoResponse that the Retrofit
 * proxy produces.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.SaveVideoApi;
import com.minenor.dinner.module.mine.request.SaveVideoRequst;
import com.minenor.dinner.module.mine.response.SaveVideoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SaveVideoUseCase extends Usecase<SaveVideoRequst, SaveVideoResponse> {

    private Retrofit mRetrofit;

    @Inject
    public SaveVideoUseCase(Retrofit retrofit){
        this.mRetrofit=retrofit;
    }

    @Override
    protected Observable<SaveVideoResponse> buildUsecaseObservable(SaveVideoRequst params) {

        // A new proxy is created from the constructor-supplied Retrofit on every build; nothing is
        // cached between calls.
        SaveVideoApi api=mRetrofit.create(SaveVideoApi.class);

        Observable<SaveVideoResponse> observable=api.getChargeList(new WrapperRequest.Builder<SaveVideoRequst>(params).build());
        return observable;
    }
}
