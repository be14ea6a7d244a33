/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_comment and emits a
 * SendMessageResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.SendMessageResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SendMessageApi {

    @POST("user/dynamics_comment")
    Observable<SendMessageResponse> editProfile(@Body WrapperRequest request);

}
