/*
 * Retrofit service with one POST to user/car_confirm that takes a WrapperRequest body and emits a
 * CommitCarResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.CommitCarResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CommitCarApi {
    @POST("user/car_confirm")
    Observable<CommitCarResponse> getChargeList(@Body WrapperRequest request);
}
