/*
 * Retrofit service that posts a WrapperRequest body to user/post_basic_info and emits the decoded
 * GetPublicPageInfoResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetPublicPageInfoApi {

    @POST("user/post_basic_info")
    Observable<GetPublicPageInfoResponse> editProfile(@Body WrapperRequest wrapperRequest);
}
