/*
 * Retrofit service with one POST to user/favorites_list, sending a WrapperRequest body and
 * emitting a CollectResponse through an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.CollectResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CollectApi {
    @POST("user/favorites_list")
    Observable<CollectResponse> editProfile(@Body WrapperRequest request);
}
