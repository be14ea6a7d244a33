/*
 * Retrofit interface that POSTs a WrapperRequest body to user/end_order and returns the parsed
 * EndOrderResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.EndOrderResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface EndOrderApi {

	@POST("user/end_order")
    Observable<EndOrderResponse> endOrder(@Body WrapperRequest request);
}
