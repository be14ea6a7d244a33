/*
 * Declares a Retrofit call that POSTs a WrapperRequest to user/get_around and emits a
 * GetAroundAdressResponse through an RxJava Observable.
 */
package com.minenor.dinner.module.dynamic.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.dynamic.response.GetAroundAdressResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GetAroundAdressApi {

    @POST("user/get_around")
    Observable<GetAroundAdressResponse> editProfile(@Body WrapperRequest request);

}
