/*
 * Concrete PageLoader for ManHuntRequest/ManHuntResponse; the injector passes in an IPage of that
 * same pair, and all loading logic stays in the base class.
 */
package com.selmetix.data.hunt.page;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import javax.inject.Inject;

public class ManHuntPageLoader extends PageLoader<ManHuntRequest, ManHuntResponse> {
    @Inject
    public ManHuntPageLoader(IPage<ManHuntRequest, ManHuntResponse> pageApi) {
        super(pageApi);
    }
}
