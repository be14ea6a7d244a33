/*
 * Routes a ManDeAgreeResponse to a MessagePageView: manDeAgreeSuccess gets the response on error
 * code 0, and manDeAgreeFail gets the server message otherwise.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ManDeAgreeResponse;

import rx.Observer;

public class ManDeAgreeSubscriber implements Observer<ManDeAgreeResponse> {

    private MessagePageView mView;

    public ManDeAgreeSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The exception is dropped and the localized network-error text is shown instead.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ManDeAgreeResponse mineResponse) {
        // Only 0 is success; the message is read only on the failure path.
        if (mineResponse.getErrCode() == 0) {
            mView.manDeAgreeSuccess(mineResponse);
        } else {
            mView.manDeAgreeFail(mineResponse.getErrMsg());
        }
    }
}
