/*
 * Declares the Retrofit call that repeats a refused invitation from the man's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.ManInviteAgainResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/invitation_again_man with the wrapped request as the body.
 */
public interface ManInviteAgainApi {
    /**
     * Counterpart of GirlInviteAgainApi, with its own path and response type.
     */
    @POST("user/invitation_again_man")
    Observable<ManInviteAgainResponse> editProfile(@Body WrapperRequest request);
}
