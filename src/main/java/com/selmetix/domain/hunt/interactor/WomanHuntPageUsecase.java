/*
 * Gives Dagger an injectable PageUsecase typed WomanHuntRequest to WomanHuntResponse; the injected
 * PageLoader of those types does the work, and the class adds no fields or overrides.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import javax.inject.Inject;

/**
 *
 * description : 女人列表和横幅（男生首页）
 */

public class WomanHuntPageUsecase extends PageUsecase<WomanHuntRequest , WomanHuntResponse>{

    /**
     * Paging and loading are left to the PageLoader via PageUsecase. This class only fixes the
     * request and response types.
     */
    @Inject
    public WomanHuntPageUsecase(PageLoader<WomanHuntRequest,WomanHuntResponse> pageLoader){
        super(pageLoader);
    }
}
