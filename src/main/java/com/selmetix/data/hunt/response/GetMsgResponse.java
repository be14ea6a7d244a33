/*
 * Response carrying the message list. fastjson parses the JSON items object into one GetMsgResult,
 * reachable through getResult and setResult.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.hunt.bean.GetMsgResult;

/**
 * 描述：获取消息列表
 */
public class GetMsgResponse extends BaseResponse
{
    @JSONField(name = "items")
    private GetMsgResult result;

    public GetMsgResult getResult()
    {
        return result;
    }

    public void setResult(GetMsgResult result)
    {
        this.result = result;
    }
}
