/*
 * Declares the Retrofit call that refuses a sign-up from the woman's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GirlDeAgreeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/refuse_enroll_girl with the wrapped request as the body.
 */
public interface GirlDeAgreeApi {
    /**
     * Pairs with GirlAgreeApi; the two differ only in path and response type.
     */
    @POST("user/refuse_enroll_girl")
    Observable<GirlDeAgreeResponse> editProfile(@Body WrapperRequest request);
}
