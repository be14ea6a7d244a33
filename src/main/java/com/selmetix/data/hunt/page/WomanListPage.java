/*
 * Specializes PsPage for WomanListRequest and WomanListResponse; the injected IPageApi goes
 * unchanged to the base constructor.
 */
package com.selmetix.data.hunt.page;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.http.page.PsPage;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.WomanListResponse;

import javax.inject.Inject;

public class WomanListPage extends PsPage<WomanListRequest, WomanListResponse> {

    @Inject
    public WomanListPage(IPageApi pageApi) {
        super(pageApi);
    }
}
