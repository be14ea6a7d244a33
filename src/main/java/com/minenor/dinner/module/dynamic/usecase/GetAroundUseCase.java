/*
 * Turns a GetAroundAdressRequest into an Observable of GetAroundAdressResponse. It creates
 * GetAroundAdressApi from the injected Retrofit and calls its editProfile method with the request
 * wrapped by WrapperRequest.Builder.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.GetAroundAdressApi;
import com.minenor.dinner.module.dynamic.request.GetAroundAdressRequest;
import com.minenor.dinner.module.dynamic.response.GetAroundAdressResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetAroundUseCase extends Usecase<GetAroundAdressRequest, GetAroundAdressResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetAroundUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetAroundAdressResponse> buildUsecaseObservable(GetAroundAdressRequest request) {
        GetAroundAdressApi api = mRetrofit.create(GetAroundAdressApi.class);
        // The request is always wrapped before sending; the api method's parameter is the wrapper,
        // not the request type.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
