/*
 * Retrofit service with one POST to user/del_party, sending a WrapperRequest body and emitting a
 * DeleteDinnerResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.DeleteDinnerResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteDinnerApi {
    @POST("user/del_party")
    Observable<DeleteDinnerResponse> getChargeList(@Body WrapperRequest request);
}
