/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_info and emits a
 * DynamicDetailResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.DynamicDetailResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDynamicDetailApi {

    @POST("user/dynamics_info")
    Observable<DynamicDetailResponse> editProfile(@Body WrapperRequest request);

}
