/*
 * Request body for one dynamic's detail plus one page of its comments.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for the detail of the dynamic d_id with one page (page, 1 first; count rows) of its
 * comments.
 */
public class GetDynamicRequest extends BaseRequest {
    private String d_id;
    /**
     * Page is 1-based: page 2 with count 10 asks for comments 11 to 20.
     */
    private int page;
    private int count;

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
