/*
 * Wraps a DynamicGiveGiftRequest with WrapperRequest.Builder and sends it through the editProfile
 * method of a DynamicGiveGiftApi built from the injected Retrofit. The call's result is exposed as
 * an Observable of DynamicGiveGiftResponse.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.DynamicGiveGiftApi;
import com.minenor.dinner.module.dynamic.request.DynamicGiveGiftRequest;
import com.minenor.dinner.module.dynamic.response.DynamicGiveGiftResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicGiveGiftUseCase extends Usecase<DynamicGiveGiftRequest, DynamicGiveGiftResponse> {
    private Retrofit mRetrofit;

    @Inject
    public DynamicGiveGiftUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<DynamicGiveGiftResponse> buildUsecaseObservable(DynamicGiveGiftRequest dynamicGiveGiftRequest) {
        // Retrofit.create returns an implementation of the annotated interface; it is rebuilt each
        // time this method runs.
        DynamicGiveGiftApi api = mRetrofit.create(DynamicGiveGiftApi.class);
        return api.editProfile(new WrapperRequest.Builder(dynamicGiveGiftRequest).build());
    }
}
