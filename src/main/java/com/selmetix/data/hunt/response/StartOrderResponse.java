package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：开始订单接口
 */
public class StartOrderResponse extends BaseResponse
{
}
