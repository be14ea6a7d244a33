/*
 * Runs paged loads through a PageLoader, so the page count lives in the loader and carries over
 * between execute calls; two lists sharing one instance would mix their page counts.
 */
package com.selmetix.base.usecase;

import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;

/**
 * A use case that fetches a list page by page through its PageLoader.
 */
public class PageUsecase<Q extends PageRequest, R extends PageResponse> extends Usecase<Q, R> {

    private final PageLoader<Q, R> mPageLoader;

    public PageUsecase(PageLoader<Q, R> pageLoader) {
        mPageLoader = pageLoader;
    }

    @Override
    protected Observable<R> buildUsecaseObservable(Q request) {
        return mPageLoader.load(request);
    }
}
