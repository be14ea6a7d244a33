/*
 * Declares the Retrofit call for a page of date notifications.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GetDinnerResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/order_news_list with the wrapped request as the body.
 */
public interface GetDinnerListApi {
    /**
     * Parses into GetDinnerResponse, the same type that GetMessageListApi returns for its own
     * list.
     */
    @POST("user/order_news_list")
    Observable<GetDinnerResponse> editProfile(@Body WrapperRequest request);
}
