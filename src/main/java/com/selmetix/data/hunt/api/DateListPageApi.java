/*
 * Retrofit interface that POSTs a WrapperRequest body to user/party_list and returns the parsed
 * DateListResponse as an Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DateListPageApi {

	@POST("user/party_list")
	Observable<DateListResponse> get(@Body WrapperRequest request);
}
