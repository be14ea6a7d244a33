/*
 * Routes a ManCancelDateResponse to a MessagePageView: manCancelDateSuccess for error code 0, and
 * manCancelDateFail with the server message for any other code.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ManCancelDateResponse;

import rx.Observer;

public class ManCancelDateSubscriber implements Observer<ManCancelDateResponse> {

    private MessagePageView mView;

    public ManCancelDateSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Whatever the Throwable, the view is shown only the localized network-error string.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ManCancelDateResponse mineResponse) {
        // Any non-zero code, positive or negative, is treated as failure.
        if (mineResponse.getErrCode() == 0) {
            mView.manCancelDateSuccess(mineResponse);
        } else {
            mView.manCancelDateFail(mineResponse.getErrMsg());
        }
    }
}
