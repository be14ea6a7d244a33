package com.selmetix.base.http.loader;

import com.selmetix.base.http.page.IPage;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;
import rx.functions.Action1;

/**
 * Keeps the paging state of one list: a first-page request starts again at page 1, any other asks
 * for the page after the last one loaded, and nothing is asked once the server said no page
 * follows.
 */
public class PageLoader<Q extends PageRequest, R extends PageResponse> {

    private final IPage<Q, R> mPage;
    private int mLoadedPage;
    private boolean mHasMore = true;

    public PageLoader(IPage<Q, R> page) {
        mPage = page;
    }

    public Observable<R> load(final Q request) {
        final boolean firstPage = request.isFirstPage();
        if (!firstPage && !mHasMore) {
            return Observable.empty();
        }
        final int page = firstPage ? 1 : mLoadedPage + 1;
        return mPage.getPage(request, page).doOnNext(new Action1<R>() {
            @Override
            public void call(R response) {
                response.setFirstPage(firstPage);
                if (response.getErrCode() == 0) {
                    mLoadedPage = page;
                    mHasMore = response.isHasMore();
                }
            }
        });
    }
}
