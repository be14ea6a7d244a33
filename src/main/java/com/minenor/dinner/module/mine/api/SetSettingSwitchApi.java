/*
 * Retrofit service with one POST to user/set_information, sending a WrapperRequest body and
 * emitting a SetSwitchResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.mine.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.mine.response.SetSwitchResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface SetSettingSwitchApi {
    @POST("user/set_information")
    Observable<SetSwitchResponse> getChargeList(@Body WrapperRequest request);
}
