/*
 * Retrofit interface that POSTs a WrapperRequest body to user/see_phone_charge and returns the
 * parsed LookPhoneResponse as an Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.LookPhoneResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LookPhoneApi {

	@POST("user/see_phone_charge")
	Observable<LookPhoneResponse> lookPhone(@Body WrapperRequest request);

}
