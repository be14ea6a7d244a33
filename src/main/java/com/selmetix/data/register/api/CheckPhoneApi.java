/*
 * Retrofit endpoint that POSTs a WrapperRequest to public/is_vest. The reply is parsed into
 * CheckPhoneResponse from the hunt response package and wrapped in an RxJava Observable.
 */
package com.selmetix.data.register.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.CheckPhoneResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：检测手机号接口
 */
public interface CheckPhoneApi
{
    @POST("public/is_vest")
    Observable<CheckPhoneResponse> checkPhone(@Body WrapperRequest request);
}
