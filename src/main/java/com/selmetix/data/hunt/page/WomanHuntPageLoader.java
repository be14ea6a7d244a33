/*
 * Concrete PageLoader for WomanHuntRequest/WomanHuntResponse that the injector can build; it
 * receives an IPage of the same pair and delegates everything upward.
 */
package com.selmetix.data.hunt.page;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import javax.inject.Inject;

public class WomanHuntPageLoader extends PageLoader<WomanHuntRequest, WomanHuntResponse> {
    @Inject
    public WomanHuntPageLoader(IPage<WomanHuntRequest, WomanHuntResponse> pageApi) {
        super(pageApi);
    }
}
