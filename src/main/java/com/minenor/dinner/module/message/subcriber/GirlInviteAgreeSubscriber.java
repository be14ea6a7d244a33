/*
 * Receives a ManAgreeResponse for a girl-invite-agree request and hands it to a MessagePageView;
 * error code 0 goes to girlInviteAgreeSuccess, and other codes go to girlInviteAgreeFail with the
 * server message.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ManAgreeResponse;

import rx.Observer;

public class GirlInviteAgreeSubscriber implements Observer<ManAgreeResponse> {

    private MessagePageView mView;

    public GirlInviteAgreeSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream failures use showError with the network-error text regardless of the Throwable.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ManAgreeResponse mineResponse) {
        // The code is logged before it is tested.
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.girlInviteAgreeSuccess(mineResponse);
        } else {
            mView.girlInviteAgreeFail(mineResponse.getErrMsg());
        }
    }
}
