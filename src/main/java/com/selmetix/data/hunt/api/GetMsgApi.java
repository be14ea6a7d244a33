/*
 * Retrofit interface that POSTs a WrapperRequest body to user/get_post_content and returns the
 * parsed GetMsgResponse as an Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.GetMsgResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMsgApi {

	@POST("user/get_post_content")
    Observable<GetMsgResponse> get(@Body WrapperRequest request);
}
