/*
 * Lets a paged-list presenter pass each page reply to the view and switch its error, empty and
 * page-loading indicators.
 */
package com.selmetix.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * A view that shows a list loaded page by page.
 */
public interface MvpPageLoadingView<R> extends MvpView {

    void showPage(R response);

    void showErrorView(boolean show);

    void showEmptyView(boolean show);

    void showPageLoadingIndicator();

    void hidePageLoadingIndicator();
}
