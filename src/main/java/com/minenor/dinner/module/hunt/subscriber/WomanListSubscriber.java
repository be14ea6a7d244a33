/*
 * Feeds a list response to a WomanListView. Code 0 renders the page, any other code shows the
 * server message, and a stream failure prints the stack trace, shows network_error and switches on
 * the error view.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.WomanListResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.WomanListView;

import rx.Observer;

/**
 * 女神订阅器
 */

public class WomanListSubscriber implements Observer<WomanListResponse> {

    WomanListView mView;

    public WomanListSubscriber(WomanListView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The message is shown before the error view is switched on, the reverse of the order in
        // the hunt-page subscribers.
        mView.showError(App.get().getString(R.string.network_error));
        mView.showErrorView(true);
    }


    @Override
    public void onNext(WomanListResponse response) {
        if (response.getErrCode() == 0) {
            mView.showPage(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
