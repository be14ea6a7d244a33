/*
 * Retrofit interface that POSTs a WrapperRequest body to user/get_red_num and returns the parsed
 * GetRedPkgResponse as an Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.GetRedPkgResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetRedPkgApi {

	@POST("user/get_red_num")
    Observable<GetRedPkgResponse> get(@Body WrapperRequest request);
}
