/*
 * Sends a DinnerDeleteRequst through DeleteDinnerApi. buildUsecaseObservable wraps the request in
 * a WrapperRequest, makes the API proxy from the injected Retrofit, and returns the Observable
 * that getChargeList gives back.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.DeleteDinnerApi;
import com.minenor.dinner.module.mine.request.DinnerDeleteRequst;
import com.minenor.dinner.module.mine.response.DeleteDinnerResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DeleteDinnerUseCase extends Usecase<DinnerDeleteRequst,DeleteDinnerResponse> {
    private Retrofit mRetrofit;

    @Inject
    public DeleteDinnerUseCase(Retrofit retrofit) {
        mRetrofit=retrofit;
    }

    @Override
    protected Observable<DeleteDinnerResponse> buildUsecaseObservable(DinnerDeleteRequst dinnerDeleteRequst) {
        // A new proxy is created from Retrofit on every build, so no API object is kept between
        // requests.
        DeleteDinnerApi deleteDinner=mRetrofit.create(DeleteDinnerApi.class);
        return deleteDinner.getChargeList(new WrapperRequest.Builder(dinnerDeleteRequst).build());
    }
}
