/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/publishing_dynamics and emits a
 * PublicDynamicResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.PublicDynamicResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PublicDynamicApi {

    @POST("user/publishing_dynamics")
    Observable<PublicDynamicResponse> editProfile(@Body WrapperRequest request);

}
