/*
 * Retrofit service with one POST to user/feedback that takes a WrapperRequest body and emits a
 * FeedBackResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.FeedBackResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface FeedBackApi {
    @POST("user/feedback")
    Observable<FeedBackResponse> editProfile(@Body WrapperRequest request);
}
