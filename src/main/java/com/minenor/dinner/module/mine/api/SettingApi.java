/*
 * Retrofit service with one POST to user/get_information that takes a WrapperRequest body and
 * emits a SettingResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.SettingResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SettingApi {
    @POST("user/get_information")
    Observable<SettingResponse> editProfile(@Body WrapperRequest request);
}
