package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：发布约会接口
 */
public class PublishDateResponse extends BaseResponse
{
    // 弹出金币提示框
    public static final int CODE_COIN_DIALOG = 10000;
}
