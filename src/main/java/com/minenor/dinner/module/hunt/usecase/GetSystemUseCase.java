/*
 * Requests system configuration. buildUsecaseObservable wraps the GetSystemRequest in a
 * WrapperRequest and passes it to editProfile on a GetSystemConfigApi proxy made from the injected
 * Retrofit, returning that call's Observable of GetSystemConfigResponse.
 */
package com.minenor.dinner.module.hunt.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.hunt.api.GetSystemConfigApi;
import com.minenor.dinner.module.hunt.request.GetSystemRequest;
import com.minenor.dinner.module.hunt.response.GetSystemConfigResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetSystemUseCase extends Usecase<GetSystemRequest,GetSystemConfigResponse> {
    private Retrofit mRetrofit;

    @Inject
    public GetSystemUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }


    @Override
    protected Observable<GetSystemConfigResponse> buildUsecaseObservable(GetSystemRequest getSystemRequest) {
        // The proxy is created anew each time this is called, from the single Retrofit held in
        // mRetrofit.
        GetSystemConfigApi auApi = mRetrofit.create(GetSystemConfigApi.class);
        WrapperRequest wrapperRequest = new WrapperRequest.Builder(getSystemRequest).build();
        return auApi.editProfile(wrapperRequest);
    }
}
