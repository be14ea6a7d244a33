/*
 * Turns a girl-cancel-date response into a MessagePageView callback: girlCancelDateSuccess for
 * error code 0, and girlCancelDateFail with the server message for any other code.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.GirlCancelDateResponse;

import rx.Observer;

public class GirlCancelDateSubscriber implements Observer<GirlCancelDateResponse> {

    private MessagePageView mView;

    public GirlCancelDateSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    /**
     * Empty; the response is fully handled in onNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Failures of the stream itself show the network-error string through showError, not
        // through girlCancelDateFail.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GirlCancelDateResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.girlCancelDateSuccess(mineResponse);
        } else {
            mView.girlCancelDateFail(mineResponse.getErrMsg());
        }
    }
}
