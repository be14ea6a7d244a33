/*
 * Request body for one page of the viewer's own dynamics.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for one page (page, 1 first; count rows) of the user's own dynamics.
 */
public class GetMyDynamicRequest extends BaseRequest {
    /**
     * Both default to 0 when unset, so set page to 1 for the first page.
     */
    private int count;
    private int page;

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
}
