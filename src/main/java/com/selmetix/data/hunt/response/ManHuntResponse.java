/*
 * Paged response for the men's hunt. It pairs the PageResponse paging data with one ManHunt object
 * parsed from the items key.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.PageResponse;
import com.selmetix.data.hunt.bean.ManHunt;

/**
 * 描述：男人私猎接口
 */
public class ManHuntResponse extends PageResponse
{
    @JSONField(name = "items")
    private ManHunt result;

    public ManHunt getResult()
    {
        return result;
    }

    public void setResult(ManHunt result)
    {
        this.result = result;
    }
}
