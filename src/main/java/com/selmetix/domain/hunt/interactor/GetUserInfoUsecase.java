/*
 * Wraps a GetUserInfoRequest with WrapperRequest.Builder and sends it through the get call of a
 * GetUserInfoApi built from the injected Retrofit, returning the Observable of GetUserInfoResponse
 * that the call gives.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.GetUserInfoApi;
import com.selmetix.data.hunt.request.GetUserInfoRequest;
import com.selmetix.data.hunt.response.GetUserInfoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 *
 * description : interface： 用户信息查询
 */
public class GetUserInfoUsecase extends Usecase<GetUserInfoRequest , GetUserInfoResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetUserInfoUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetUserInfoResponse> buildUsecaseObservable(GetUserInfoRequest getUserInfoRequest){
        // Retrofit builds the API proxy again on each call; the field holds only the Retrofit.
        GetUserInfoApi api = mRetrofit.create(GetUserInfoApi.class);
        return api.get(new WrapperRequest.Builder<>(getUserInfoRequest).build());
    }

}
