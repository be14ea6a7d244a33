/*
 * Retrofit interface that POSTs a WrapperRequest body to user/enroll_order and returns the parsed
 * SignupDateResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.SignupDateResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**约会报名
 */
public interface SignupDateApi {

	@POST("user/enroll_order")
	Observable<SignupDateResponse> signup(@Body WrapperRequest request);
}
