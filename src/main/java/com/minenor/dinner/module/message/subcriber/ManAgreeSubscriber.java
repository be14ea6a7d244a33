/*
 * Passes a ManAgreeResponse to a MessagePageView: after logging the error code, 0 triggers
 * manAgreeSuccess with the response and any other code triggers manAgreeFail with the server
 * message.
 */
package com.minenor.dinner.module.message.subcriber;

import android.util.Log;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ManAgreeResponse;

import rx.Observer;

public class ManAgreeSubscriber implements Observer<ManAgreeResponse> {

    private MessagePageView mView;

    public ManAgreeSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    /**
     * Empty; the view is updated only from onNext and onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors skip manAgreeFail and show the network-error string through showError.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ManAgreeResponse mineResponse) {
        Log.i("haha", "mineResponse.getErrCode()" + mineResponse.getErrCode());
        if (mineResponse.getErrCode() == 0) {
            mView.manAgreeSuccess(mineResponse);
        } else {
            mView.manAgreeFail(mineResponse.getErrMsg());
        }
    }
}
