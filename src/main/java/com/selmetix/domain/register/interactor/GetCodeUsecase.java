/*
 * Requests a verification code: buildUsecaseObservable wraps the GetCodeRequest in a
 * WrapperRequest and returns GetCodeApi.getCode as an Observable, storing nothing locally.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.api.GetCodeApi;
import com.selmetix.data.register.request.GetCodeRequest;
import com.selmetix.data.register.response.GetCodeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Desp: 获取验证码用例，内部完成验证码获取请求
 * 返回 GetCodeResponse
 */
public class GetCodeUsecase extends Usecase<GetCodeRequest, GetCodeResponse> {

    private Retrofit mRefrofit;

    @Inject
    public GetCodeUsecase(Retrofit refrofit) {
        mRefrofit = refrofit;
    }


    @Override
    protected Observable<GetCodeResponse> buildUsecaseObservable(GetCodeRequest getRegisterRequest) {

        // A GetCodeApi proxy is made from the injected Retrofit on every build, so the only state
        // kept is that Retrofit.
        GetCodeApi getCodeApi = mRefrofit.create(GetCodeApi.class);
        WrapperRequest request = new WrapperRequest.Builder<GetCodeRequest>(getRegisterRequest).build();
        return getCodeApi.getCode(request);
    }
}
