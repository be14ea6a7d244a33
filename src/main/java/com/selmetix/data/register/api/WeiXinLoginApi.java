/*
 * Retrofit endpoint that POSTs a WrapperRequest to public/union_login. It returns an Observable of
 * the same LoginResponse that the phone and token logins use.
 */
package com.selmetix.data.register.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.LoginResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：微信登录接口
 */
public interface WeiXinLoginApi
{
    @POST("public/union_login")
    Observable<LoginResponse> login(@Body WrapperRequest request);
}
