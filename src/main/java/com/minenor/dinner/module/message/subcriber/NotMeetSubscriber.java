/*
 * Passes the outcome of a not-meet request to a GitfListView. A response with error code 0 goes to
 * notMeetSuccess. Any other code sends the server's message to notMeetFail. A stream error shows
 * the app's network-error string.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.GitfListView;
import com.minenor.dinner.module.message.response.NotMeetResponse;

import rx.Observer;

public class NotMeetSubscriber implements Observer<NotMeetResponse> {

    private GitfListView mView;

    public NotMeetSubscriber(GitfListView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The throwable is dropped, so every kind of failure shows the same text.
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(NotMeetResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.notMeetSuccess(mineResponse);
        } else {
            mView.notMeetFail(mineResponse.getErrMsg());
        }
    }
}
