/*
 * Retrofit service with one POST to user/withdraw that takes a WrapperRequest body and emits a
 * GetMoneyResponse as an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.GetMoneyResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMoneyApi {
    @POST("user/withdraw")
    Observable<GetMoneyResponse> get(@Body WrapperRequest request);
}
