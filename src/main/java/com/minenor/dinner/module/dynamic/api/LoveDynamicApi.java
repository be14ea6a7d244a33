/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_list and emits a
 * LoveDynamicResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LoveDynamicApi {

    @POST("user/dynamics_list")
    Observable<LoveDynamicResponse> editProfile(@Body WrapperRequest request);

}
