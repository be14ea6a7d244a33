/*
 * Sends a GetCodeRequest through MineGetCodeApi and yields a GetCodeResponse.
 * buildUsecaseObservable wraps the request in a WrapperRequest and returns the Observable from
 * editProfile, using a proxy made from the injected Retrofit.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.request.GetCodeRequest;
import com.selmetix.data.register.response.GetCodeResponse;
import com.minenor.dinner.module.mine.api.MineGetCodeApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 我的获取验证码
 */

public class MineGetCodeUsecase extends Usecase<GetCodeRequest, GetCodeResponse> {
    /**
     * Set once by the injected constructor and read on every build.
     */
    private Retrofit mRefrofit;

    @Inject
    public MineGetCodeUsecase(Retrofit refrofit) {
        mRefrofit = refrofit;
    }

    @Override
    protected Observable<GetCodeResponse> buildUsecaseObservable(GetCodeRequest getCodeRequest) {
        MineGetCodeApi registerGetCode=mRefrofit.create(MineGetCodeApi.class);
        // The API method is handed this wrapper, not the bare request.
        WrapperRequest wrapperRequest=new WrapperRequest.Builder(getCodeRequest).build();
        return registerGetCode.editProfile(wrapperRequest);
    }
}
