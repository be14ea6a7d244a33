/*
 * Retrofit endpoint that POSTs a WrapperRequest to public/phone_login. It returns an Observable of
 * LoginResponse, shared with the token and union logins.
 */
package com.selmetix.data.register.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.LoginResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：用户手机号登陆接口
 */
public interface LoginApi
{
    @POST("public/phone_login")
    Observable<LoginResponse> login(@Body WrapperRequest request);
}
