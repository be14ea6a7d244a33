/*
 * Declares the Retrofit call with which a woman reports she went to a date.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.YesMeetResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/yes_meet with the wrapped request as the body.
 */
public interface YesMeetApi {
    /**
     * Nothing is posted until the Observable is subscribed.
     */
    @POST("user/yes_meet")
    Observable<YesMeetResponse> editProfile(@Body WrapperRequest request);
}
