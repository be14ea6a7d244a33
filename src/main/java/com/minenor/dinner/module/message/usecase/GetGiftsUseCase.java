/*
 * Provides the network call that fetches gifts. buildUsecaseObservable wraps the GetGiftRequest in
 * a WrapperRequest and sends it through GetGiftApi.editProfile. It returns an Observable of
 * GetGiftListResponse, which is a different type from the GetGiftListByMeResponse used elsewhere.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GetGiftApi;
import com.minenor.dinner.module.message.request.GetGiftRequest;
import com.minenor.dinner.module.message.response.GetGiftListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGiftsUseCase extends Usecase<GetGiftRequest, GetGiftListResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetGiftsUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetGiftListResponse> buildUsecaseObservable(GetGiftRequest request) {
        // The proxy is built inside the method rather than held in a field, so only the Retrofit
        // instance is stored.
        GetGiftApi mCreateDinnerApi = mRetrofit.create(GetGiftApi.class);
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
