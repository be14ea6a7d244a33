package com.selmetix.data.base.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.base.response.GetChargeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：充值下单接口（Ping++ charge）
 */
public interface GetChargeApi {

    /**
     * The charge for the payment SDK comes back under items.charge.
     */
    @POST("user/get_charge")
    Observable<GetChargeResponse> getCharge(@Body WrapperRequest request);
}
