/*
 * Passes the outcome of a yes-meet request to a GitfListView. Error code 0 goes to yesMeetSuccess.
 * Any other code sends its message to yesMeetFail. A stream error shows the network-error string.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.GitfListView;
import com.minenor.dinner.module.message.response.YesMeetResponse;

import rx.Observer;

public class YesMeetSubscriber implements Observer<YesMeetResponse> {

    private GitfListView mView;

    public YesMeetSubscriber(GitfListView view) {
        mView = view;
    }

    /**
     * Completion makes no view call, so the view hears the result only from onNext or onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(YesMeetResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.yesMeetSuccess(mineResponse);
        } else {
            mView.yesMeetFail(mineResponse.getErrMsg());
        }
    }
}
