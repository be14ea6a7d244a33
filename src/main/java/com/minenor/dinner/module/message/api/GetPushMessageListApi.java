/*
 * Declares the Retrofit call for a page of system pushes.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GetPushMessageResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/push_list with the wrapped request as the body.
 */
public interface GetPushMessageListApi {
    /**
     * Results arrive as a GetPushMessageResponse only once the Observable is subscribed.
     */
    @POST("user/push_list")
    Observable<GetPushMessageResponse> editProfile(@Body WrapperRequest request);
}
