/*
 * Retrofit interface that POSTs a WrapperRequest body to user/invitation_party and returns the
 * parsed ManInviteWomanResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.ManInviteWomanResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**邀请约会
 */
public interface ManInviteWomanApi {

	@POST("user/invitation_party")
	Observable<ManInviteWomanResponse> invite(@Body WrapperRequest request);
}
