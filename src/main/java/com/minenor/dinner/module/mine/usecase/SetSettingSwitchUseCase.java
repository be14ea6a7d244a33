/*
 * Sends a settings-switch change: the SetSettingSwitchRequst is wrapped in a WrapperRequest and
 * passed to SetSettingSwitchApi.getChargeList. The returned Observable of SetSwitchResponse is
 * given back without any extra operators.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.SetSettingSwitchApi;
import com.minenor.dinner.module.mine.request.SetSettingSwitchRequst;
import com.minenor.dinner.module.mine.response.SetSwitchResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SetSettingSwitchUseCase extends Usecase<SetSettingSwitchRequst, SetSwitchResponse> {

    private Retrofit mRetrofit;

    @Inject
    public SetSettingSwitchUseCase(Retrofit retrofit){
        this.mRetrofit=retrofit;
    }

    @Override
    protected Observable<SetSwitchResponse> buildUsecaseObservable(SetSettingSwitchRequst params) {

        // The Retrofit instance set in the constructor must already be configured for this API's
        // base address and converters, because create uses it as given.
        SetSettingSwitchApi api=mRetrofit.create(SetSettingSwitchApi.class);

        Observable<SetSwitchResponse> observable=api.getChargeList(new WrapperRequest.Builder<SetSettingSwitchRequst>(params).build());
        return observable;
    }
}
