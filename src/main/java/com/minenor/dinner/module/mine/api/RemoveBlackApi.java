/*
 * Retrofit service with one POST to user/undo_blacklist, sending a WrapperRequest body and
 * emitting a RemoveBlackListResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.RemoveBlackListResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface RemoveBlackApi {
    @POST("user/undo_blacklist")
    Observable<RemoveBlackListResponse> editProfile(@Body WrapperRequest request);
}
