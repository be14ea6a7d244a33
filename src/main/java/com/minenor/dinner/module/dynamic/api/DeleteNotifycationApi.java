/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_del_news and emits the
 * parsed DynamicNotifycationDeleteResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.DynamicNotifycationDeleteResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteNotifycationApi {

    @POST("user/dynamics_del_news")
    Observable<DynamicNotifycationDeleteResponse> editProfile(@Body WrapperRequest request);

}
