/*
 * Sends a DinnerEditRequst through EditDinnerApi. buildUsecaseObservable wraps the request in a
 * WrapperRequest and returns the Observable from getChargeList, using a proxy made from the
 * injected Retrofit.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.EditDinnerApi;
import com.minenor.dinner.module.mine.request.DinnerEditRequst;
import com.minenor.dinner.module.mine.response.EditDinnerResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class EditDinnerUseCase extends Usecase<DinnerEditRequst,EditDinnerResponse> {
    private Retrofit mRetrofit;

    @Inject
    public EditDinnerUseCase(Retrofit retrofit) {
        mRetrofit=retrofit;
    }

    @Override
    protected Observable<EditDinnerResponse> buildUsecaseObservable(DinnerEditRequst dinnerEditRequst) {
        // The proxy is rebuilt on every call and nothing is cached between requests.
        EditDinnerApi editDinner=mRetrofit.create(EditDinnerApi.class);
        return editDinner.getChargeList(new WrapperRequest.Builder(dinnerEditRequst).build());
    }
}
