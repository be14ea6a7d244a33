package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：会话收费的接口
 */
public class ChatFeeResponse extends BaseResponse
{
}
