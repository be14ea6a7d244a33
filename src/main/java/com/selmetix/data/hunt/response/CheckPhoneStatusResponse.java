/*
 * Response to checking the other user's phone status. fastjson parses items into a
 * LookPhoneResult, the same type LookPhoneResponse uses, so both read the same items shape. The
 * class also declares the code for direct viewing.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.hunt.bean.LookPhoneResult;

/**
 * 描述：检测对方电话状态接口
 */
public class CheckPhoneStatusResponse extends BaseResponse
{
    // 可直接查看电话
    public static final int CODE_LOOKPHONE_DIRECT = 3359;
    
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
