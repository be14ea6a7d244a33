/*
 * Turns a GetTaGiftRequest into an Observable of GetTaGiftResponse. The injected Retrofit builds a
 * GetTaGiftApi proxy, the request is wrapped in a WrapperRequest, and the proxy's editProfile call
 * supplies the returned stream.
 */
package com.minenor.dinner.module.hunt.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.hunt.api.GetTaGiftApi;
import com.minenor.dinner.module.hunt.request.GetTaGiftRequest;
import com.minenor.dinner.module.hunt.response.GetTaGiftResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGiftCase extends Usecase<GetTaGiftRequest, GetTaGiftResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetGiftCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }


    @Override
    protected Observable<GetTaGiftResponse> buildUsecaseObservable(GetTaGiftRequest createGuildRequest) {
        // A new proxy is created on every build; nothing here caches it between calls.
        GetTaGiftApi auApi = mRetrofit.create(GetTaGiftApi.class);
        WrapperRequest wrapperRequest = new WrapperRequest.Builder(createGuildRequest).build();
        return auApi.editProfile(wrapperRequest);
    }

}
