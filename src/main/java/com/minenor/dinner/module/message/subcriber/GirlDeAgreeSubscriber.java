/*
 * Routes a GirlDeAgreeResponse to a MessagePageView, calling girlDeAgreeSuccess for error code 0
 * and girlDeAgreeFail with the server message otherwise.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.GirlDeAgreeResponse;

import rx.Observer;

public class GirlDeAgreeSubscriber implements Observer<GirlDeAgreeResponse> {

    private MessagePageView mView;

    public GirlDeAgreeSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any Throwable from the stream shows the same network-error text via showError.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GirlDeAgreeResponse mineResponse) {
        // Only an exact 0 counts as success; the message is read only on failure.
        if (mineResponse.getErrCode() == 0) {
            mView.girlDeAgreeSuccess(mineResponse);
        } else {
            mView.girlDeAgreeFail(mineResponse.getErrMsg());
        }
    }
}
