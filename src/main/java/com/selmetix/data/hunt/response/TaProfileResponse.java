package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：TA资料接口
 */
public class TaProfileResponse extends BaseResponse
{
}
