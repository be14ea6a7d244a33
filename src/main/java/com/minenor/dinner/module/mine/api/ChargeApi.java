/*
 * Retrofit service with one POST to user/gold_reset that takes a WrapperRequest body and emits a
 * ChargeResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.ChargeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ChargeApi {
    @POST("user/gold_reset")
    Observable<ChargeResponse> getChargeList(@Body WrapperRequest request);
}
