/*
 * Specializes PsPage for WomanHuntRequest and WomanHuntResponse; the injected IPageApi goes
 * unchanged to the base constructor.
 */
package com.selmetix.data.hunt.page;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.http.page.PsPage;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import javax.inject.Inject;

public class WomanHuntPage extends PsPage<WomanHuntRequest, WomanHuntResponse> {
    @Inject
    public WomanHuntPage(IPageApi pageApi) {
        super(pageApi);
    }
}
