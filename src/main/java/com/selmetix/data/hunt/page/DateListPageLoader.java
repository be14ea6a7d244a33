/*
 * Concrete PageLoader for the DateListRequest/DateListResponse pair, so the injector can build it;
 * it hands its injected IPage straight to the base class.
 */
package com.selmetix.data.hunt.page;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import javax.inject.Inject;

public class DateListPageLoader extends PageLoader<DateListRequest, DateListResponse> {
    @Inject
    public DateListPageLoader(IPage<DateListRequest, DateListResponse> pageApi) {
        super(pageApi);
    }
}
