/*
 * Concrete PageLoader for WomanListRequest/WomanListResponse that the injector can build; it
 * receives an IPage of the same pair and delegates everything upward.
 */
package com.selmetix.data.hunt.page;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.WomanListResponse;

import javax.inject.Inject;

public class WomanListPageLoader extends PageLoader<WomanListRequest,WomanListResponse> {

    @Inject
    public WomanListPageLoader(IPage<WomanListRequest, WomanListResponse> page) {
        super(page);
    }
}
