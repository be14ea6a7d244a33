/*
 * Retrofit service with one POST to user/replace_new_phone_sms, sending a WrapperRequest body and
 * emitting a GetCodeResponse through an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.GetCodeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MineGetCodeApi {
    @POST("user/replace_new_phone_sms")
    Observable<GetCodeResponse> editProfile(@Body WrapperRequest request);
}
