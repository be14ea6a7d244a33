/*
 * Retrofit endpoint that POSTs a WrapperRequest body to public/token_login. It yields an
 * Observable of LoginResponse, the type also used by the phone and union logins.
 */
package com.selmetix.data.main.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.LoginResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：用户token登录接口
 */
public interface TokenLoginApi
{
    @POST("public/token_login")
    Observable<LoginResponse> login(@Body WrapperRequest request);
}
