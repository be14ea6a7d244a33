/*
 * Turns a GetRedPkgRequest into an Observable of GetRedPkgResponse: the request is wrapped by
 * WrapperRequest.Builder and handed to the get call of a GetRedPkgApi made from the injected
 * Retrofit.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.GetRedPkgApi;
import com.selmetix.data.hunt.request.GetRedPkgRequest;
import com.selmetix.data.hunt.response.GetRedPkgResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 *
 * description : interface： 领取红包
 */
public class GetRedPkgUsecase extends Usecase<GetRedPkgRequest , GetRedPkgResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetRedPkgUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetRedPkgResponse> buildUsecaseObservable(GetRedPkgRequest getRedPkgRequest){
        GetRedPkgApi api = mRetrofit.create(GetRedPkgApi.class);
        // The Observable from the API is returned as is, with no mapping or error handling added
        // here.
        return api.get(new WrapperRequest.Builder<>(getRedPkgRequest).build());
    }

}
