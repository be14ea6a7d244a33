/*
 * Response to checking a phone number. fastjson reads the JSON items object into a
 * CheckPhoneResult, which is exposed through getResult and setResult.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.hunt.bean.CheckPhoneResult;

/**
 * 描述：检查手机号接口
 */
public class CheckPhoneResponse extends BaseResponse
{
    @JSONField(name = "items")
    private CheckPhoneResult result;

    public CheckPhoneResult getResult()
    {
        return result;
    }

    public void setResult(CheckPhoneResult result)
    {
        this.result = result;
    }
}
