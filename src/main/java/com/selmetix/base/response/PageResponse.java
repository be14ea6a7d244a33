/*
 * Adds paging flags to a reply: hasMore is false when the JSON lacks it, and firstPage is local
 * only.
 */
package com.selmetix.base.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One page of a list. The server says under "has_more" whether a further page exists; firstPage
 * is set by PageLoader from the request that asked for this page.
 */
public class PageResponse extends BaseResponse {

    @JSONField(serialize = false, deserialize = false)
    private boolean firstPage;

    @JSONField(name = "has_more")
    private boolean hasMore;

    /**
     * The getter needs the same exclusion as the field, since fastjson also serializes through
     * getters.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
