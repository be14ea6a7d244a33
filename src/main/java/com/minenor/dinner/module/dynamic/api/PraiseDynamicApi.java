/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_praise and emits a
 * CommentPraiseResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PraiseDynamicApi {

    @POST("user/dynamics_praise")
    Observable<CommentPraiseResponse> editProfile(@Body WrapperRequest request);

}
