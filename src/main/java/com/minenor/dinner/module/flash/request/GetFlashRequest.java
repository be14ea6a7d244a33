/*
 * Request body for one page of open dates, the default list or one user's.
 */
package com.minenor.dinner.module.flash.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for one page (page, 1 first; count rows, both as text) of open dates: those of the
 * other sex, or only those of the user query_uid when it is set.
 */
public class GetFlashRequest extends BaseRequest {
    /**
     * Unlike the dynamic requests, count and page are text, so turn ints into strings, e.g.
     * Integer.toString(2) gives "2".
     */
    private String count;
    private String page;
    /**
     * Null keeps the default list; a uid narrows it to that user's dates.
     */
    private String query_uid;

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

    public String getQuery_uid() {
        return query_uid;
    }

    public void setQuery_uid(String query_uid) {
        this.query_uid = query_uid;
    }
}
