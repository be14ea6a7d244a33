/*
 * Sends a profile edit: buildUsecaseObservable wraps the ModifyRequest in a WrapperRequest and
 * hands it to ModifyEditApi.editProfile, returning the resulting Observable of ModifyResponse as
 * is.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.ModifyEditApi;
import com.minenor.dinner.module.mine.request.ModifyRequest;
import com.minenor.dinner.module.mine.response.ModifyResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ModifyUseCase extends Usecase<ModifyRequest, ModifyResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ModifyUseCase(Retrofit retrofit){
        this.mRetrofit=retrofit;
    }

    @Override
    protected Observable<ModifyResponse> buildUsecaseObservable(ModifyRequest params) {

        // mRetrofit is assigned only in the constructor, so a null Retrofit passed there would
        // surface here as a NullPointerException.
        ModifyEditApi api=mRetrofit.create(ModifyEditApi.class);

        Observable<ModifyResponse> observable=api.editProfile(new WrapperRequest.Builder<ModifyRequest>(params).build());
        return observable;
    }
}
