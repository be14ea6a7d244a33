/*
 * Retrofit interface that POSTs a WrapperRequest body to user/info and returns the parsed
 * GetUserInfoResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.GetUserInfoResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetUserInfoApi {

	@POST("user/info")
    Observable<GetUserInfoResponse> get(@Body WrapperRequest request);
}
