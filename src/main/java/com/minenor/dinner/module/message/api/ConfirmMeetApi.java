/*
 * Declares the Retrofit call that confirms a date took place and yields a ConfirmMeetResponse.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.ConfirmMeetResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/confirm_meet with the wrapped request as the body.
 */
public interface ConfirmMeetApi {
    /**
     * Each subscription to the returned Observable posts the request again.
     */
    @POST("user/confirm_meet")
    Observable<ConfirmMeetResponse> editProfile(@Body WrapperRequest request);
}
