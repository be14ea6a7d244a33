/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_tip and emits a
 * DynamicGiveGiftResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.DynamicGiveGiftResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DynamicGiveGiftApi {

    @POST("user/dynamics_tip")
    Observable<DynamicGiveGiftResponse> editProfile(@Body WrapperRequest request);

}
