/*
 * Paged answer to WomanListRequest. fastjson reads the items object into a single WomanList,
 * exposed through getWomanList beside the inherited paging data.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.PageResponse;
import com.selmetix.data.hunt.bean.WomanList;

/**
 * 描述：女私猎列表接口
 */
public class WomanListResponse extends PageResponse
{
    @JSONField(name = "items")
    private WomanList womanList;

    public WomanList getWomanList()
    {
        return womanList;
    }

    public void setWomanList(WomanList womanList)
    {
        this.womanList = womanList;
    }
}
