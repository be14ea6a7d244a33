/*
 * Declares the Retrofit call that cancels a date order from the man's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.ManCancelDateResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/cancel_order_man with the wrapped request as the body.
 */
public interface ManCancelDateApi {
    /**
     * Mirrors GirlCancelDateApi, with its own path and its own ManCancelDateResponse.
     */
    @POST("user/cancel_order_man")
    Observable<ManCancelDateResponse> editProfile(@Body WrapperRequest request);
}
