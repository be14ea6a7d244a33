package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：男邀请女接口
 */
public class ManInviteWomanResponse extends BaseResponse
{
}
