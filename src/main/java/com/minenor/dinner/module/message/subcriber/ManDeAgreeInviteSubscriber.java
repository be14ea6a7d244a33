/*
 * Routes a ManDeAgreeInviteResponse to a MessagePageView, with error code 0 calling
 * manDeAgreeInviteSuccess and any other code calling manDeAgreeInviteFail with the server message.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.ManDeAgreeInviteResponse;

import rx.Observer;

public class ManDeAgreeInviteSubscriber implements Observer<ManDeAgreeInviteResponse> {

    private MessagePageView mView;

    public ManDeAgreeInviteSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    /**
     * Empty; completion changes nothing in the view.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed stream is shown as the network-error string via showError, separately from
        // server-reported failures.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(ManDeAgreeInviteResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.manDeAgreeInviteSuccess(mineResponse);
        } else {
            mView.manDeAgreeInviteFail(mineResponse.getErrMsg());
        }
    }
}
