/*
 * Retrofit interface that POSTs a WrapperRequest body to user/user_list_male and returns the
 * parsed ManHuntResponse as an Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ManHuntPageApi {

	@POST("user/user_list_male")
	Observable<ManHuntResponse> get(@Body WrapperRequest request);
}
