/*
 * Reports the outcome of a girl-agree request to a MessagePageView; it receives a
 * ManAgreeResponse, the same response type used by ManAgreeSubscriber and
 * GirlInviteAgreeSubscriber, and differs from them only in the view callbacks it calls.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ManAgreeResponse;

import rx.Observer;

public class GirlAgreeSubscriber implements Observer<ManAgreeResponse> {

    private MessagePageView mView;

    public GirlAgreeSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ManAgreeResponse mineResponse) {
        // Logs the error code; then 0 selects girlAgreeSuccess and any other value selects
        // girlAgreeFail.
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.girlAgreeSuccess(mineResponse);
        } else {
            mView.girlAgreeFail(mineResponse.getErrMsg());
        }
    }
}
