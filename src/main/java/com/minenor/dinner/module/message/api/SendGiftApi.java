/*
 * Declares the Retrofit call that sends a gift and yields a SendGiftResponse.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.SendGiftResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/send_gift with the wrapped request as the body.
 */
public interface SendGiftApi {
    /**
     * Each subscription to the returned Observable sends its own POST.
     */
    @POST("user/send_gift")
    Observable<SendGiftResponse> editProfile(@Body WrapperRequest request);
}
