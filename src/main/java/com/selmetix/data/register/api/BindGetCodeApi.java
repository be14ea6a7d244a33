/*
 * Retrofit endpoint that POSTs a WrapperRequest to user/wx_phone_sms for the binding SMS code. It
 * reuses GetCodeResponse, like GetCodeApi's sms/get_sms call.
 */
package com.selmetix.data.register.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.GetCodeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：微信绑定手机--获取验证码接口
 */
public interface BindGetCodeApi
{
    @POST("user/wx_phone_sms")
    Observable<GetCodeResponse> getCode(@Body WrapperRequest request);
}
