/*
 * Retrofit service that POSTs a WrapperRequest body to user/appointment_list and emits the parsed
 * LoveDynamicResponse as an RxJava Observable.
 */
package com.minenor.dinner.module.flash.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetFlashApi {
    @POST("user/appointment_list")
    Observable<LoveDynamicResponse> editProfile(@Body WrapperRequest wrapperRequest);
}
