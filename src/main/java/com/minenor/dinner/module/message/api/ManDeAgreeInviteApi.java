/*
 * Declares the Retrofit call that refuses an invitation from the man's side.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.ManDeAgreeInviteResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/refuse_invitation_man with the wrapped request as the body.
 */
public interface ManDeAgreeInviteApi {
    /**
     * Counterpart of GirlDeAgreeInviteApi, differing only in path and response type.
     */
    @POST("user/refuse_invitation_man")
    Observable<ManDeAgreeInviteResponse> editProfile(@Body WrapperRequest request);
}
