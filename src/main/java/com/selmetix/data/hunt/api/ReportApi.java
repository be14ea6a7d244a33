/*
 * Retrofit interface that POSTs a WrapperRequest body to user/user_inform and returns the parsed
 * ReportResponse from the register package as an Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.ReportResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 举报用户
 */
public interface ReportApi {

    @POST("user/user_inform")
    Observable<ReportResponse> report(@Body WrapperRequest request);
}
