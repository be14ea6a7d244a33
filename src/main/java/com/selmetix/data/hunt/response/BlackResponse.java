package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：加入黑名单接口
 */
public class BlackResponse extends BaseResponse
{
}
