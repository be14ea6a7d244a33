/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_del and emits a
 * DeleteDynamicResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.DeleteDynamicResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteDynamicApi {

    @POST("user/dynamics_del")
    Observable<DeleteDynamicResponse> editProfile(@Body WrapperRequest request);

}
