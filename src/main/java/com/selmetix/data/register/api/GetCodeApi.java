/*
 * Retrofit endpoint that POSTs a WrapperRequest to sms/get_sms. It emits the parsed
 * GetCodeResponse through an RxJava Observable once subscribed.
 */
package com.selmetix.data.register.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.GetCodeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：获取验证码接口
 */
public interface GetCodeApi
{
    @POST("sms/get_sms")
    Observable<GetCodeResponse> getCode(@Body WrapperRequest request);
}
