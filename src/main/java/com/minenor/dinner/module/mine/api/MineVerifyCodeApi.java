/*
 * Retrofit service with one POST to user/replace_new_sms_verify that takes a WrapperRequest body
 * and emits a BindPhoneResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.BindPhoneResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MineVerifyCodeApi {
    @POST("user/replace_new_sms_verify")
    Observable<BindPhoneResponse> editProfile(@Body WrapperRequest request);
}
