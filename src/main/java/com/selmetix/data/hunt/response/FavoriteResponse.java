/*
 * Response for the favourites list. fastjson maps the items object onto a single FavoriteResult
 * held in result, beside the BaseResponse fields.
 */
package com.selmetix.data.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.hunt.bean.FavoriteResult;

/**
 * 描述：收藏列表接口
 */
public class FavoriteResponse extends BaseResponse
{
    @JSONField(name = "items")
    private FavoriteResult result;

    public FavoriteResult getResult()
    {
        return result;
    }

    public void setResult(FavoriteResult result)
    {
        this.result = result;
    }
}
