/*
 * Loads or sends settings: buildUsecaseObservable wraps the SettingRequest in a WrapperRequest,
 * calls SettingApi.editProfile and returns its Observable of SettingResponse unchanged.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.SettingApi;
import com.minenor.dinner.module.mine.request.SettingRequest;
import com.minenor.dinner.module.mine.response.SettingResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SettingCase extends Usecase<SettingRequest, SettingResponse> {

    private Retrofit mRetrofit;

    @Inject
    public SettingCase(Retrofit retrofit){
        this.mRetrofit=retrofit;
    }

    @Override
    protected Observable<SettingResponse> buildUsecaseObservable(SettingRequest params) {

        // mRetrofit is set only by the injected constructor, and a new API proxy is built from it
        // on every call.
        SettingApi api=mRetrofit.create(SettingApi.class);

        Observable<SettingResponse> observable=api.editProfile(new WrapperRequest.Builder<SettingRequest>(params).build());
        return observable;
    }
}
