/*
 * Retrofit interface that POSTs a WrapperRequest body to user/user_list_female and returns the
 * parsed WomanHuntResponse as an Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WomanHuntPageApi {

	@POST("user/user_list_female")
	Observable<WomanHuntResponse> get(@Body WrapperRequest request);
}
