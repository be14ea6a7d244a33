/*
 * Specializes PsPage for ManHuntRequest and ManHuntResponse, taking the IPageApi from the injector
 * and passing it straight up.
 */
package com.selmetix.data.hunt.page;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.http.page.PsPage;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import javax.inject.Inject;

public class ManHuntPage extends PsPage<ManHuntRequest, ManHuntResponse> {
    @Inject
    public ManHuntPage(IPageApi pageApi) {
        super(pageApi);
    }
}
