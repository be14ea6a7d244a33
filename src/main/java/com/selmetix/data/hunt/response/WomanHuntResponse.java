/*
 * Paged response for the women's hunt. fastjson maps the items object onto one WomanHunt, exposed
 * through getWomanHunt beside the PageResponse paging data.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.PageResponse;
import com.selmetix.data.hunt.bean.WomanHunt;

/**
 * 描述：女人私猎接口
 */
public class WomanHuntResponse extends PageResponse
{
    @JSONField(name = "items")
    private WomanHunt womanHunt;

    public WomanHunt getWomanHunt()
    {
        return womanHunt;
    }

    public void setWomanHunt(WomanHunt womanHunt)
    {
        this.womanHunt = womanHunt;
    }
}
