/*
 * Paging request body for pushes. Every value is a String, so numeric page numbers and sizes are
 * converted with String.valueOf first.
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * One page of system pushes; "count" is the page size, "max_time" the time the first page answered.
 */
public class GetMessageSecRequest extends BaseRequest {

    @JSONField(name = "count")
    private String count;

    @JSONField(name = "page")
    private String page;

    /**
     * When serialized by fastjson, an unset max_time stays null and is left out of the body by
     * default.
     */
    @JSONField(name = "max_time")
    private String max_time;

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

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }
}
