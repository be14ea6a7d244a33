/*
 * Declares the Retrofit call that fetches the chat fee as a ChatFeeResponse.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.ChatFeeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/chat_fee with the wrapped request as the body.
 */
public interface ChatFeeApi {
    /**
     * The Observable is cold: nothing is posted until it is subscribed.
     */
    @POST("user/chat_fee")
    Observable<ChatFeeResponse> editProfile(@Body WrapperRequest request);
}
