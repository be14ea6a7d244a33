/*
 * Declares the Retrofit call that repeats a refused invitation from the woman's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GirlInviteAgainResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/invitation_again_girl with the wrapped request as the body.
 */
public interface GirlInviteAgainApi {
    /**
     * Each subscription sends its own POST, so subscribing twice sends the request twice.
     */
    @POST("user/invitation_again_girl")
    Observable<GirlInviteAgainResponse> editProfile(@Body WrapperRequest request);
}
