/*
 * Retrofit interface that POSTs a WrapperRequest body to user/enroll_party and returns the parsed
 * SignupDateResponse as an RxJava Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.SignupDateResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 *  男用户报名进行中的约会
 */
public interface ManSignupDateWomanApi {

	@POST("user/enroll_party")
	Observable<SignupDateResponse> signup(@Body WrapperRequest request);
}
