/*
 * Sends a GetBrandRequest through GetBrandApi. buildUsecaseObservable wraps the request in a
 * WrapperRequest and returns the Observable from getChargeList, using a proxy made from the
 * injected Retrofit.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.GetBrandApi;
import com.minenor.dinner.module.mine.request.GetBrandRequest;
import com.minenor.dinner.module.mine.response.GetBrandResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetBrandUseCase extends Usecase<GetBrandRequest,GetBrandResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetBrandUseCase(Retrofit retrofit) {
        mRetrofit=retrofit;
    }

    @Override
    protected Observable<GetBrandResponse> buildUsecaseObservable(GetBrandRequest brandRequst) {
        // The proxy is rebuilt on every call and nothing is cached between requests.
        GetBrandApi getBrand=mRetrofit.create(GetBrandApi.class);
        return getBrand.getChargeList(new WrapperRequest.Builder(brandRequst).build());
    }
}
