/*
 * Retrofit service with one POST to user/house_confirm, sending a WrapperRequest body and parsing
 * the reply as a CommitCarResponse in an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.CommitCarResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CommitHouseApi {
    @POST("user/house_confirm")
    Observable<CommitCarResponse> getChargeList(@Body WrapperRequest request);
}
