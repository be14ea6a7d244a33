package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：付费看照片接口
 */
public class LookPhotoResponse extends BaseResponse
{
    // 金币不足
    public static final int CODE_NO_COIN = -10000;
}
