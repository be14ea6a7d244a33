/*
 * Retrofit service with one POST to user/update_user_info that takes a WrapperRequest body and
 * emits a ModifyResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.ModifyResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ModifyEditApi {
    @POST("user/update_user_info")
    Observable<ModifyResponse> editProfile(@Body WrapperRequest request);
}
