/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_news_count and emits a
 * GetDynamicNumberResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.GetDynamicNumberResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDynamicNumberApi {

    @POST("user/dynamics_news_count")
    Observable<GetDynamicNumberResponse> editProfile(@Body WrapperRequest request);

}
