/*
 * Binds the paged PsPage base to DateListRequest and DateListResponse, with the injector supplying
 * the IPageApi the base class receives.
 */
package com.selmetix.data.hunt.page;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.http.page.PsPage;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import javax.inject.Inject;

public class DateListPage extends PsPage<DateListRequest, DateListResponse> {
    @Inject
    public DateListPage(IPageApi pageApi) {
        super(pageApi);
    }
}
