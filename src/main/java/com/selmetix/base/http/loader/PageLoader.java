/*
 * Picks the page number for each load and remembers the last page that came back with errCode 0.
 * load fixes the number when it is called, not at subscription, and stamps each reply with whether
 * it answered a first-page request.
 */
package com.selmetix.base.http.loader;

import com.selmetix.base.http.page.IPage;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;
import rx.functions.Action1;

/**
 * Keeps the paging state of one list: a first-page request starts again at page 1, any other asks
 * for the page after the last one loaded. Past the last page the server answers an empty page,
 * which the callers add as nothing, so their list stops loading and keeps its rows.
 */
public class PageLoader<Q extends PageRequest, R extends PageResponse> {

    private final IPage<Q, R> mPage;
    private int mLoadedPage;

    public PageLoader(IPage<Q, R> page) {
        mPage = page;
    }

    public Observable<R> load(final Q request) {
        final boolean firstPage = request.isFirstPage();
        // With pages 1 to 3 loaded, a first-page request asks for 1 and any other request asks for
        // 4; before any load succeeds mLoadedPage is 0, so the next page is 1.
        final int page = firstPage ? 1 : mLoadedPage + 1;
        return mPage.getPage(request, page).doOnNext(new Action1<R>() {
            @Override
            public void call(R response) {
                response.setFirstPage(firstPage);
                // Only errCode 0 advances the count, so a failed page is asked for again with the
                // same number; after a first-page reload succeeds the count restarts at 1.
                if (response.getErrCode() == 0) {
                    mLoadedPage = page;
                }
            }
        });
    }
}
