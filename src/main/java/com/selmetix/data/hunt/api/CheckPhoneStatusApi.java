/*
 * Retrofit interface that POSTs a WrapperRequest body to user/get_see_phone_status and returns the
 * parsed CheckPhoneStatusResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.CheckPhoneStatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckPhoneStatusApi {

	@POST("user/get_see_phone_status")
	Observable<CheckPhoneStatusResponse> checkPhoneStatus(@Body WrapperRequest request);
}
