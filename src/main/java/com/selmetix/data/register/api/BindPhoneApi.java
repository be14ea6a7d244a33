/*
 * Retrofit endpoint that POSTs a WrapperRequest to user/wx_phone_bind. It returns an Observable of
 * BindPhoneResponse, and the request runs only once that Observable is subscribed.
 */
package com.selmetix.data.register.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.BindPhoneResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：微信绑定手机---绑定手机号接口
 */
public interface BindPhoneApi
{
    @POST("user/wx_phone_bind")
    Observable<BindPhoneResponse> bindPhone(@Body WrapperRequest request);
}
