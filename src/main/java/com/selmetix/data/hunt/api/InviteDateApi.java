/*
 * Retrofit interface that POSTs a WrapperRequest body to user/invitation_order and returns the
 * parsed InviteDateResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.InviteDateResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface InviteDateApi {

	@POST("user/invitation_order")
    Observable<InviteDateResponse> inviteDate(@Body WrapperRequest request);

}
