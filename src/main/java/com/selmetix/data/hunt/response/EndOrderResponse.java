package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：结束订单接口
 */
public class EndOrderResponse extends BaseResponse
{
}
