/*
 * Retrofit service with one POST to user/photo_del that takes a WrapperRequest body and emits a
 * DeletePhotoResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.DeletePhotoResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DeletePhotoApi {
    @POST("user/photo_del")
    Observable<DeletePhotoResponse> editProfile(@Body WrapperRequest request);
}
