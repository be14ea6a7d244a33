/*
 * Observer that reports the outcome of a confirm-meet request to a GitfListView, with the
 * response's error code choosing the callback.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.GitfListView;
import com.minenor.dinner.module.message.response.ConfirmMeetResponse;

import rx.Observer;

public class ConfirmMeetSubscriber implements Observer<ConfirmMeetResponse> {

    private GitfListView mView;

    public ConfirmMeetSubscriber(GitfListView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The Throwable's details are dropped; the view only sees the localized network-error
        // text, whatever failed.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ConfirmMeetResponse mineResponse) {

        // A code of 0 passes the whole response on; any other code passes only its message string.
        if (mineResponse.getErrCode() == 0) {
            mView.confirmMeetSuccess(mineResponse);
        } else {
            mView.confirmMeetFail(mineResponse.getErrMsg());
        }
    }
}
