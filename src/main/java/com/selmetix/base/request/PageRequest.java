/*
 * Adds paging fields to a request; page and pagesize stay 0 until PsPage fills them, and firstPage
 * only steers PageLoader.
 */
package com.selmetix.base.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A request for one page of a list. The caller says whether it wants the first page; the paging
 * layer (PageLoader, PsPage) fills in page and pagesize.
 */
public class PageRequest extends BaseRequest {

    /**
     * Excluded from JSON on both the field and its getter, since fastjson also finds properties
     * through getters; the server never sees it.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean firstPage;

    private int page;

    private int pagesize;

    /**
     * Goes out under the key max_time.
     */
    @JSONField(name = "max_time")
    private String maxTime;

    @JSONField(serialize = false, deserialize = false)
    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }
}
