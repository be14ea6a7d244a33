/*
 * Retrofit interface with one POST to user/get_order_info whose body is the WrapperRequest as
 * converted to JSON.
 */
package com.selmetix.data.base.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.base.response.GetOrderInfoResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：订单信息接口
 */
public interface GetOrderInfoApi {

    @POST("user/get_order_info")
    Observable<GetOrderInfoResponse> getOrderInfo(@Body WrapperRequest request);
}
