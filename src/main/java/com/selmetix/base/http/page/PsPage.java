/*
 * Fetches a page by writing the page number and PAGE_SIZE into the request and passing that
 * request to the IPageApi.
 */
package com.selmetix.base.http.page;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;

/**
 * A page of PAGE_SIZE rows, asked for by page number (1 first) through the list's IPageApi.
 */
public class PsPage<Q extends PageRequest, R extends PageResponse> implements IPage<Q, R> {

    public static final int PAGE_SIZE = 20;

    private final IPageApi<Q, R> mPageApi;

    public PsPage(IPageApi<Q, R> pageApi) {
        mPageApi = pageApi;
    }

    @Override
    public Observable<R> getPage(Q request, int page) {
        // The request object itself is changed, so after a call for page 3 it carries page 3 and
        // pagesize 20.
        request.setPage(page);
        request.setPagesize(PAGE_SIZE);
        return mPageApi.get(request);
    }
}
