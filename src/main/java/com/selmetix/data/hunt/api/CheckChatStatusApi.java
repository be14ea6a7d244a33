/*
 * Retrofit interface that POSTs a WrapperRequest body to user/chat_power and returns the parsed
 * CheckChatStatusResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.CheckChatStatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckChatStatusApi {

	@POST("user/chat_power")
    Observable<CheckChatStatusResponse> checkChatStatus(@Body WrapperRequest request);
}
