/*
 * Reports a ManInviteAgreeResponse to a MessagePageView: error code 0 calls manInviteAgreeSuccess,
 * other codes call manInviteAgreeFail with the server message, and stream errors show the
 * network-error string.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ManInviteAgreeResponse;

import rx.Observer;

public class ManInviteAgreeSubscriber implements Observer<ManInviteAgreeResponse> {

    private MessagePageView mView;

    public ManInviteAgreeSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // This log line is the only place the exception's own message appears; the view gets just
        // the fixed network-error text.
        Log.i("haha", "dasdasd:" + e.getMessage());
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ManInviteAgreeResponse mineResponse) {
        // The code is logged before branching.
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.manInviteAgreeSuccess(mineResponse);
        } else {
            mView.manInviteAgreeFail(mineResponse.getErrMsg());
        }
    }
}
