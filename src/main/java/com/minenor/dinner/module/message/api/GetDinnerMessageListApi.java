/*
 * Declares the Retrofit call that loads the date state with every chat partner together with the
 * unread count.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GetDinnerMessageListResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/order_message_list with the wrapped request as the body.
 */
public interface GetDinnerMessageListApi {
    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * creates this interface.
     */
    @POST("user/order_message_list")
    Observable<GetDinnerMessageListResponse> editProfile(@Body WrapperRequest request);
}
