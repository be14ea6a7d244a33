/*
 * Declares the Retrofit call that loads the sendable gifts and the coin balance.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GetGiftListResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/gift_list with the wrapped request as the body.
 */
public interface GetGiftApi {
    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    @POST("user/gift_list")
    Observable<GetGiftListResponse> editProfile(@Body WrapperRequest request);
}
