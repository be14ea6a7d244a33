/*
 * Retrofit service with one POST to user/car_brand that takes a WrapperRequest body and emits a
 * GetBrandResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.GetBrandResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetBrandApi {
    @POST("user/car_brand")
    Observable<GetBrandResponse> getChargeList(@Body WrapperRequest request);
}
