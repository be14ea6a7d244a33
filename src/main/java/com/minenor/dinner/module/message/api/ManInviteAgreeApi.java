/*
 * Declares the Retrofit call that accepts an invitation from the man's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.ManInviteAgreeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/agree_invitation_man with the wrapped request as the body.
 */
public interface ManInviteAgreeApi {
    /**
     * Unlike the other accept calls, it returns its own ManInviteAgreeResponse rather than
     * ManAgreeResponse.
     */
    @POST("user/agree_invitation_man")
    Observable<ManInviteAgreeResponse> editProfile(@Body WrapperRequest request);
}
