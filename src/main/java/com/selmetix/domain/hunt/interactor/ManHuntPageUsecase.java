/*
 * Ties the shared paged-loading logic to the men list: Dagger supplies a PageLoader typed
 * ManHuntRequest to ManHuntResponse, and this class adds no state and overrides no behaviour.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import javax.inject.Inject;

/**
 *
 * description : 男人列表（女生首页、搜索结果）
 */

public class ManHuntPageUsecase extends PageUsecase<ManHuntRequest , ManHuntResponse>{

    /**
     * Paging and loading are left to the PageLoader via PageUsecase. This class only fixes the
     * request and response types.
     */
    @Inject
    public ManHuntPageUsecase(PageLoader<ManHuntRequest,ManHuntResponse> pageLoader){
        super(pageLoader);
    }
}
