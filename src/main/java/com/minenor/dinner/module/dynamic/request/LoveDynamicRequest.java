/*
 * Request body for one page of dynamics, either the whole feed or one user's.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for one page (page, 1 first; count rows) of dynamics: the feed, or only those of the
 * user query_uid when it is set.
 */
public class LoveDynamicRequest extends BaseRequest {
    private int count;
    private int page;
    /**
     * Left null, it asks for the feed; set to a uid, it narrows the list to that user.
     */
    private String query_uid;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getQuery_uid() {
        return query_uid;
    }

    public void setQuery_uid(String query_uid) {
        this.query_uid = query_uid;
    }
}
