/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_del_comment and emits the
 * parsed DeleteCommentResponse as an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.DeleteCommentResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteCommentApi {

    @POST("user/dynamics_del_comment")
    Observable<DeleteCommentResponse> editProfile(@Body WrapperRequest request);

}
