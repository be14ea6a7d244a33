/*
 * Sends a GetMoneyRequest through GetMoneyApi. buildUsecaseObservable wraps the request in a
 * WrapperRequest and returns the Observable from the API's get method, using a proxy made from the
 * injected Retrofit.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.GetMoneyApi;
import com.minenor.dinner.module.mine.request.GetMoneyRequest;
import com.minenor.dinner.module.mine.response.GetMoneyResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetMoneyUsecase extends Usecase<GetMoneyRequest,GetMoneyResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetMoneyUsecase(Retrofit retrofit){
        mRetrofit=retrofit;
    }
    @Override
    protected Observable<GetMoneyResponse> buildUsecaseObservable(GetMoneyRequest getMoneyRequest) {
        // The proxy is rebuilt on every call and nothing is cached between requests.
        GetMoneyApi moneyApi=mRetrofit.create(GetMoneyApi.class);

        return moneyApi.get(new WrapperRequest.Builder(getMoneyRequest).build());
    }
}
