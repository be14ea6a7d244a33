/*
 * Paged use case for DateListRequest and DateListResponse whose behaviour comes entirely from
 * PageUsecase, fed with the injected PageLoader.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import javax.inject.Inject;

/**
 *
 * description : 约会列表
 */

public class DateListUsecase extends PageUsecase<DateListRequest , DateListResponse>{

    @Inject
    public DateListUsecase(PageLoader<DateListRequest,DateListResponse> pageLoader){
        // Passes the loader up unchanged; this class keeps no state of its own.
        super(pageLoader);
    }
}
