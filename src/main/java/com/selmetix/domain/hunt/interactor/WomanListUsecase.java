/*
 * Injectable PageUsecase typed WomanListRequest to WomanListResponse; Dagger must supply a
 * PageLoader of exactly those types, and that loader does all the work because the class adds
 * nothing.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.WomanListResponse;

import javax.inject.Inject;

/**
 *
 * description : 女人筛选列表
 */

public class WomanListUsecase extends PageUsecase<WomanListRequest , WomanListResponse>{

    /**
     * Paging and loading are left to the PageLoader via PageUsecase. This class only fixes the
     * request and response types.
     */
    @Inject
    public WomanListUsecase(PageLoader<WomanListRequest,WomanListResponse> pageLoader){
        super(pageLoader);
    }
}
