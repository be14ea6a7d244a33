/*
 * Retrofit service with one POST to user/info whose reply is parsed as the shared LoginResponse
 * type in an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.LoginResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MineApi {
    @POST("user/info")
    Observable<LoginResponse> editProfile(@Body WrapperRequest request);
}
