/*
 * Paging request body whose count and page are Strings set from numbers by the caller.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * One page of the date gifts a man gave; "count" is the page size.
 */
public class GetGiftListRequest extends BaseRequest {

    @JSONField(name = "count")
    private String count;

    /**
     * Set as text, for example String.valueOf(2); when serialized by fastjson, an unset page is
     * left out by default.
     */
    @JSONField(name = "page")
    private String page;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
