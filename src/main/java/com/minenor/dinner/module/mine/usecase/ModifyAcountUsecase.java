/*
 * Sends an account-modify request: buildUsecaseObservable wraps the ModifyAcountRequest in a
 * WrapperRequest and passes it to ModifyAcountApi.modify, returning that Observable of
 * ModifyAcountResponse unchanged. The Retrofit instance comes in only through the injected
 * constructor.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.ModifyAcountApi;
import com.minenor.dinner.module.mine.request.ModifyAcountRequest;
import com.minenor.dinner.module.mine.response.ModifyAcountResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ModifyAcountUsecase extends Usecase<ModifyAcountRequest, ModifyAcountResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ModifyAcountUsecase(Retrofit retrofit){
        this.mRetrofit=retrofit;
    }

    @Override
    protected Observable<ModifyAcountResponse> buildUsecaseObservable(ModifyAcountRequest params) {

        // The API proxy is rebuilt from mRetrofit on every call instead of being kept in a field,
        // so each observable gets its own proxy.
        ModifyAcountApi api=mRetrofit.create(ModifyAcountApi.class);

        Observable<ModifyAcountResponse> observable=api.modify(new WrapperRequest.Builder<ModifyAcountRequest>(params).build());
        return observable;
    }
}
