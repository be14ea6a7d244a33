/*
 * Paged response for the date list. It adds one DateListResult, parsed from the items key, to the
 * paging data inherited from PageResponse.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.PageResponse;
import com.selmetix.data.hunt.bean.DateListResult;

/**
 * 描述：约会列表接口
 */
public class DateListResponse extends PageResponse
{
    @JSONField(name = "items")
    private DateListResult result;

    public DateListResult getResult()
    {
        return result;
    }

    public void setResult(DateListResult result)
    {
        this.result = result;
    }
}
