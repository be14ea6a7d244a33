/*
 * Declares the Retrofit call reporting that the other side missed a date.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.NotMeetResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/not_meet with the wrapped request as the body.
 */
public interface NotMeetApi {
    /**
     * The request is sent only once the Observable is subscribed.
     */
    @POST("user/not_meet")
    Observable<NotMeetResponse> editProfile(@Body WrapperRequest request);
}
