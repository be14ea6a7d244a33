/*
 * Retrofit endpoint that POSTs a WrapperRequest to user/skip_status. It returns an RxJava
 * Observable that emits the parsed SkipResponse when subscribed.
 */
package com.selmetix.data.register.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.SkipResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：跳过个人资料接口
 */
public interface SkipApi
{
    @POST("user/skip_status")
    Observable<SkipResponse> skip(@Body WrapperRequest request);
}
