/*
 * Declares the Retrofit call that refuses a sign-up from the man's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.ManDeAgreeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/refuse_enroll_man with the wrapped request as the body.
 */
public interface ManDeAgreeApi {
    /**
     * Nothing is posted until the returned Observable is subscribed.
     */
    @POST("user/refuse_enroll_man")
    Observable<ManDeAgreeResponse> editProfile(@Body WrapperRequest request);
}
