/*
 * Delivers a hunt-page response to a ManHuntView. On a stream failure it prints the stack trace,
 * switches the view to its error view and shows a network error through ToastUtil. On a delivered
 * response, code 0 renders the page and any other code shows the server message.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.WomanHuntResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.ManHuntView;

import rx.Observer;

/**
 * 女猎
 */

public class WomanHuntPageUsecaseSubscriber implements Observer<WomanHuntResponse> {

    ManHuntView mView;

    public WomanHuntPageUsecaseSubscriber(ManHuntView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        mView.showErrorView(true);
        // The network error goes through ToastUtil with the app context and the view, not through
        // a resource string passed to showError.
        ToastUtil.showNetWorkError(App.get(), mView);
    }


    @Override
    public void onNext(WomanHuntResponse response) {
        if (response.getErrCode() == 0) {

            mView.showPage(response);

        } else {
            // A non-zero code only shows the message; showErrorView is not called on this path.
            mView.showError(response.getErrMsg());
        }
    }
}
