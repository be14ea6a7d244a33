/*
 * Retrofit interface that POSTs a WrapperRequest body to user/join_blacklist and returns the
 * parsed BlackResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.BlackResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface BlackApi {

	@POST("user/join_blacklist")
	Observable<BlackResponse> black(@Body WrapperRequest request);
}
