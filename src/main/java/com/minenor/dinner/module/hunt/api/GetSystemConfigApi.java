/*
 * Retrofit service that posts a WrapperRequest body to configs/system_switch and emits a
 * GetSystemConfigResponse; the call is only made once the Observable is subscribed.
 */
package com.minenor.dinner.module.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.hunt.response.GetSystemConfigResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetSystemConfigApi {

    @POST("configs/system_switch")
    Observable<GetSystemConfigResponse> editProfile(@Body WrapperRequest wrapperRequest);
}
