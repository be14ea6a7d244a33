/*
 * Delivers a hunt-page response to a WomanHuntView. On a stream failure it prints the stack trace,
 * switches the view to its error view and shows network_error. On a delivered response, code 0
 * renders the page and any other code only shows the server message.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.ManHuntResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.WomanHuntView;

import rx.Observer;

/**
 * 男猎
 */

public class ManHuntPageUsecaseSubscriber implements Observer<ManHuntResponse> {

    WomanHuntView mView;

    public ManHuntPageUsecaseSubscriber(WomanHuntView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // showErrorView is called only on stream failure; a non-zero code in onNext does not call
        // it.
        mView.showErrorView(true);
        mView.showError(App.get().getString(R.string.network_error));
    }


    @Override
    public void onNext(ManHuntResponse response) {
        if (response.getErrCode() == 0) {

            mView.showPage(response);

        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
