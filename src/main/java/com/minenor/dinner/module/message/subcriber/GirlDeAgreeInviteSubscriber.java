/*
 * Routes a GirlDeAgreeInviteResponse to a MessagePageView: girlDeAgreeInviteSuccess receives the
 * response when its error code is 0, and girlDeAgreeInviteFail receives the server message for any
 * other code.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.GirlDeAgreeInviteResponse;

import rx.Observer;

public class GirlDeAgreeInviteSubscriber implements Observer<GirlDeAgreeInviteResponse> {

    private MessagePageView mView;

    public GirlDeAgreeInviteSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A thrown error reaches the view only as the fixed network-error string; the exception
        // itself is not passed on.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GirlDeAgreeInviteResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.girlDeAgreeInviteSuccess(mineResponse);
        } else {
            mView.girlDeAgreeInviteFail(mineResponse.getErrMsg());
        }
    }
}
