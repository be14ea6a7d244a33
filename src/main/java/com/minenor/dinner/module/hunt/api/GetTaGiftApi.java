/*
 * Retrofit service that posts a WrapperRequest body to user/others_all_gifts and emits the
 * resulting GetTaGiftResponse as an RxJava Observable.
 */
package com.minenor.dinner.module.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.hunt.response.GetTaGiftResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetTaGiftApi {
    @POST("user/others_all_gifts")
    Observable<GetTaGiftResponse> editProfile(@Body WrapperRequest wrapperRequest);
}
