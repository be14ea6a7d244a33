/*
 * Retrofit service with one POST to user/bind_account, sending a WrapperRequest body and emitting
 * a ModifyAcountResponse through an Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.ModifyAcountResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ModifyAcountApi {
    @POST("user/bind_account")
    Observable<ModifyAcountResponse> modify(@Body WrapperRequest request);
}
