/*
 * Retrofit service with one POST to user/photo_add, sending a WrapperRequest body and emitting an
 * UpdatePhotosResponse through an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.UpdatePhotosResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UploadPicApi {
    @POST("user/photo_add")
    Observable<UpdatePhotosResponse> editProfile(@Body WrapperRequest request);
}
