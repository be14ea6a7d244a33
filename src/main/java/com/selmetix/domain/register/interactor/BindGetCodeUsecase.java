/*
 * Requests a verification code for phone binding: buildUsecaseObservable wraps the given
 * GetCodeRequest in a WrapperRequest and returns the Observable from BindGetCodeApi.getCode, with
 * no local side effects.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.api.BindGetCodeApi;
import com.selmetix.data.register.request.GetCodeRequest;
import com.selmetix.data.register.response.GetCodeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Desp: 绑定手机时获取验证码用例，内部完成验证码获取请求
 * 返回 GetCodeResponse
 */
public class BindGetCodeUsecase extends Usecase<GetCodeRequest, GetCodeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public BindGetCodeUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetCodeResponse> buildUsecaseObservable(GetCodeRequest getRegisterRequest) {
        // The API proxy comes from the injected Retrofit on every build, so this class keeps only
        // the Retrofit itself.
        BindGetCodeApi getCodeApi = mRetrofit.create(BindGetCodeApi.class);
        return getCodeApi
                .getCode(new WrapperRequest.Builder<GetCodeRequest>(getRegisterRequest).build());
    }
}
