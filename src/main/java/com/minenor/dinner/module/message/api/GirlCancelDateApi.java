/*
 * Declares the Retrofit call that cancels a date order from the woman's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GirlCancelDateResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/cancel_order_girl with the wrapped request as the body.
 */
public interface GirlCancelDateApi {
    /**
     * Nothing is posted until the Observable is subscribed, and a failed call arrives through
     * onError.
     */
    @POST("user/cancel_order_girl")
    Observable<GirlCancelDateResponse> editProfile(@Body WrapperRequest request);
}
