/*
 * Response to the chat status check. fastjson reads the items object into a CheckChatStatusResult,
 * which getResult returns beside the BaseResponse fields.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.hunt.bean.CheckChatStatusResult;

/**
 * 描述：检查聊天状态接口
 */
public class CheckChatStatusResponse extends BaseResponse
{
    @JSONField(name = "items")
    private CheckChatStatusResult result;

    public CheckChatStatusResult getResult()
    {
        return result;
    }

    public void setResult(CheckChatStatusResult result)
    {
        this.result = result;
    }
}
