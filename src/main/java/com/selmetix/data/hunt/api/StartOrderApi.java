/*
 * Retrofit interface that POSTs a WrapperRequest body to user/start_order and returns the parsed
 * StartOrderResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.StartOrderResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface StartOrderApi {

	@POST("user/start_order")
    Observable<StartOrderResponse> startOrder(@Body WrapperRequest request);
}
