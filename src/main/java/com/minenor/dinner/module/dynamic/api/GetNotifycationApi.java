/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_news_list and emits a
 * DynamicNotifycationResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetNotifycationApi {

    @POST("user/dynamics_news_list")
    Observable<DynamicNotifycationResponse> editProfile(@Body WrapperRequest request);

}
