/*
 * Retrofit service with one POST to user/bind_add_union, sending a WrapperRequest body and
 * emitting a BindWxResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.BindWxResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface BindWxApi {
    @POST("user/bind_add_union")
    Observable<BindWxResponse> getChargeList(@Body WrapperRequest request);
}
