/*
 * Retrofit interface that POSTs a WrapperRequest body to user/view_photo and returns the parsed
 * LookPhotoResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.LookPhotoResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LookPhotoApi {

	@POST("user/view_photo")
    Observable<LookPhotoResponse> lookPhoto(@Body WrapperRequest request);

}
