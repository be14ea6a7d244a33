/*
 * Response to claiming a red packet. fastjson reads the items object into a GetRedPkgResult stored
 * in result, beside the BaseResponse fields.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.hunt.bean.GetRedPkgResult;

/**
 * 描述：领取红包接口
 */
public class GetRedPkgResponse extends BaseResponse
{
    @JSONField(name = "items")
    private GetRedPkgResult result;

    public GetRedPkgResult getResult()
    {
        return result;
    }

    public void setResult(GetRedPkgResult result)
    {
        this.result = result;
    }
}
