/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/dynamics_list_me, parsing the reply
 * into the same LoveDynamicResponse type that LoveDynamicApi uses.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface MyDynamicApi {

    @POST("user/dynamics_list_me")
    Observable<LoveDynamicResponse> editProfile(@Body WrapperRequest request);

}
