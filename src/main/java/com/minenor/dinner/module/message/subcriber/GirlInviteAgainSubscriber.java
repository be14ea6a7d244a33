/*
 * Reports a GirlInviteAgainResponse to a MessagePageView, logging its error code and then calling
 * girlInviteAgainSuccess for 0 or girlInviteAgainFail with the server message for any other value.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.GirlInviteAgainResponse;

import rx.Observer;

public class GirlInviteAgainSubscriber implements Observer<GirlInviteAgainResponse> {

    private MessagePageView mView;

    public GirlInviteAgainSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // On a stream error the view gets showError with the localized network-error string, not
        // the fail callback.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GirlInviteAgainResponse mineResponse) {
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.girlInviteAgainSuccess(mineResponse);
        } else {
            mView.girlInviteAgainFail(mineResponse.getErrMsg());
        }
    }
}
