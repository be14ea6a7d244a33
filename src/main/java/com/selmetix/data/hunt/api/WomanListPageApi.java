/*
 * Retrofit interface that POSTs a WrapperRequest body to user/user_list_female_more and returns
 * the parsed WomanListResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.WomanListResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WomanListPageApi {

	@POST("user/user_list_female_more")
	Observable<WomanListResponse> get(@Body WrapperRequest request);
}
