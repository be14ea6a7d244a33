package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：邀请约会接口
 */
public class InviteDateResponse extends BaseResponse
{
    // 金币不足
    public static final int CODE_COIN_NOT_ENOUGH = -10000;
}
