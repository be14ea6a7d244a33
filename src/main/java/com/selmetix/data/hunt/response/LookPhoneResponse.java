/*
 * Response to paying to view a phone number. It holds a LookPhoneResult parsed from items.
 * CODE_NO_COIN is -10000, the same value InviteDateResponse and LookPhotoResponse use.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.hunt.bean.LookPhoneResult;

/**
 * 描述：付费看电话
 */
public class LookPhoneResponse extends BaseResponse
{
    // 表示没有金币
    public static final int CODE_NO_COIN = -10000;
    
    @JSONField(name = "items")
    private LookPhoneResult result;

    public LookPhoneResult getResult()
    {
        return result;
    }

    public void setResult(LookPhoneResult result)
    {
        this.result = result;
    }
}
