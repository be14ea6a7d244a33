/*
 * Declares the Retrofit call that accepts a sign-up from the woman's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.ManAgreeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/agree_enroll_girl with the wrapped request as the body.
 */
public interface GirlAgreeApi {
    /**
     * Returns ManAgreeResponse, the same type that GirlInviteAgreeApi and ManAgreeApi use.
     */
    @POST("user/agree_enroll_girl")
    Observable<ManAgreeResponse> editProfile(@Body WrapperRequest request);
}
