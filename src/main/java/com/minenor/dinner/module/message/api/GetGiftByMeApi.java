/*
 * Declares the Retrofit call for the gifts the caller has given.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GetGiftListByMeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/gift_given with the wrapped request as the body.
 */
public interface GetGiftByMeApi {
    /**
     * Shares GetGiftListByMeResponse with ToGiftByMeApi, so both lists parse into the same model.
     */
    @POST("user/gift_given")
    Observable<GetGiftListByMeResponse> editProfile(@Body WrapperRequest request);
}
