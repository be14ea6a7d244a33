/*
 * Paged request for the favourites, carrying the BaseRequest token and the paging pair.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for one page of the favourites: count rows per page, page 1 first, both sent as decimal
 * strings.
 */
public class CollectRequst extends BaseRequest {
    private String count;
    /**
     * For example, count "10" and page "3" ask for rows 21 to 30.
     */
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
