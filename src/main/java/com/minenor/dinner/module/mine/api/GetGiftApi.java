/*
 * Retrofit service with one POST to user/my_gifts, sending a WrapperRequest body and emitting a
 * GetGiftResponse through an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.GetGiftResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetGiftApi {
    @POST("user/my_gifts")
    Observable<GetGiftResponse> getChargeList(@Body WrapperRequest request);
}
