/*
 * Sends a BindPhoneRequest through MineVerifyCodeApi and yields a BindPhoneResponse.
 * buildUsecaseObservable wraps the request in a WrapperRequest and returns the Observable from
 * editProfile, using a proxy made from the injected Retrofit.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.request.BindPhoneRequest;
import com.selmetix.data.register.response.BindPhoneResponse;
import com.minenor.dinner.module.mine.api.MineVerifyCodeApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 我的验证码验证
 */

public class MineVerifyCodeUsecase extends Usecase<BindPhoneRequest, BindPhoneResponse> {
    private Retrofit mRefrofit;

    @Inject
    public MineVerifyCodeUsecase(Retrofit refrofit) {
        mRefrofit = refrofit;
    }

    @Override
    protected Observable<BindPhoneResponse> buildUsecaseObservable(BindPhoneRequest bindPhoneRequest) {
        // A new proxy is created on every build, so no API object is kept between requests.
        MineVerifyCodeApi mineVerifyCodeApi=mRefrofit.create(MineVerifyCodeApi.class);
        WrapperRequest wrapperRequest=new WrapperRequest.Builder(bindPhoneRequest).build();
        return mineVerifyCodeApi.editProfile(wrapperRequest);
    }
}
