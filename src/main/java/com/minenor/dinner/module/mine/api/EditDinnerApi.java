/*
 * Retrofit service with one POST to user/edit_party, sending a WrapperRequest body and emitting an
 * EditDinnerResponse through an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.EditDinnerResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface EditDinnerApi {
    @POST("user/edit_party")
    Observable<EditDinnerResponse> getChargeList(@Body WrapperRequest request);
}
