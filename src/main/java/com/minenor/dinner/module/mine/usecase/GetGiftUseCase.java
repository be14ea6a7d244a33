/*
 * Sends a GetGiftListRequst through GetGiftApi. buildUsecaseObservable wraps the request in a
 * WrapperRequest and returns the Observable from getChargeList, using a proxy made from the
 * injected Retrofit.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.GetGiftApi;
import com.minenor.dinner.module.mine.request.GetGiftListRequst;
import com.minenor.dinner.module.mine.response.GetGiftResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGiftUseCase extends Usecase<GetGiftListRequst,GetGiftResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetGiftUseCase(Retrofit retrofit) {
        mRetrofit=retrofit;
    }

    @Override
    protected Observable<GetGiftResponse> buildUsecaseObservable(GetGiftListRequst getGiftListRequst) {
        // The proxy is rebuilt on every call and nothing is cached between requests.
        GetGiftApi getGift=mRetrofit.create(GetGiftApi.class);
        return getGift.getChargeList(new WrapperRequest.Builder(getGiftListRequst).build());
    }
}
