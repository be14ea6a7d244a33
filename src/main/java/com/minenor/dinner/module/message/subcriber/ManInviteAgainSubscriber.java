/*
 * Reports a ManInviteAgainResponse to a MessagePageView, logging its error code and then calling
 * manInviteAgainSuccess for 0 or manInviteAgainFail with the server message for any other value.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ManInviteAgainResponse;

import rx.Observer;

public class ManInviteAgainSubscriber implements Observer<ManInviteAgainResponse> {

    private MessagePageView mView;

    public ManInviteAgainSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // On a stream error showError receives the network-error string, not the exception's own
        // message.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ManInviteAgainResponse mineResponse) {
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        // Zero is the sole success code.
        if (mineResponse.getErrCode() == 0) {
            mView.manInviteAgainSuccess(mineResponse);
        } else {
            mView.manInviteAgainFail(mineResponse.getErrMsg());
        }
    }
}
