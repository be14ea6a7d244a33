/*
 * Retrofit service with one POST to user/up_image_video that takes a WrapperRequest body and emits
 * a SaveVideoResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.SaveVideoResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SaveVideoApi {
    @POST("user/up_image_video")
    Observable<SaveVideoResponse> getChargeList(@Body WrapperRequest request);
}
