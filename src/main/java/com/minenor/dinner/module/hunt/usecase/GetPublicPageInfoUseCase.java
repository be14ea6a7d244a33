/*
 * Fetches a GetPublicPageInfoResponse for a GetPublicPageRequest. The injected Retrofit creates a
 * GetPublicPageInfoApi proxy, the request is wrapped by WrapperRequest.Builder, and the proxy's
 * editProfile result is returned as the Observable, following the same steps as the other use
 * cases in this package.
 */
package com.minenor.dinner.module.hunt.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.hunt.api.GetPublicPageInfoApi;
import com.minenor.dinner.module.hunt.request.GetPublicPageRequest;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetPublicPageInfoUseCase extends Usecase<GetPublicPageRequest, GetPublicPageInfoResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetPublicPageInfoUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }


    @Override
    protected Observable<GetPublicPageInfoResponse> buildUsecaseObservable(GetPublicPageRequest getPublicPageRequest) {
        // The proxy is rebuilt on each call from the stored Retrofit instead of being kept in a
        // field.
        GetPublicPageInfoApi auApi = mRetrofit.create(GetPublicPageInfoApi.class);
        // The API method takes the wrapper, not the bare request, so the request always goes
        // through this builder first.
        WrapperRequest wrapperRequest = new WrapperRequest.Builder(getPublicPageRequest).build();
        return auApi.editProfile(wrapperRequest);
    }
}
