/*
 * Retrofit service with one POST to user/blacklist, sending a WrapperRequest body and emitting a
 * BlackListResponse through an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.BlackListResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetBlackApi {
    @POST("user/blacklist")
    Observable<BlackListResponse> editProfile(@Body WrapperRequest request);
}
