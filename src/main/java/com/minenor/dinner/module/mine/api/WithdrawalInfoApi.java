/*
 * Retrofit service with one POST to user/get_account that takes a WrapperRequest body and emits a
 * WithdrawalInfoResponse as an RxJava Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.WithdrawalInfoResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WithdrawalInfoApi {
    @POST("user/get_account")
    Observable<WithdrawalInfoResponse> get(@Body WrapperRequest request);
}
