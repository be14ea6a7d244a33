/*
 * Presenter for SearchResultView with no dependencies and nothing added beyond what
 * ExecutePresenter supplies.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.minenor.dinner.module.hunt.mvp.view.SearchResultView;

import javax.inject.Inject;

public class SearchResultPresenter extends ExecutePresenter<SearchResultView> {
    @Inject
    public SearchResultPresenter() {

    }
}
