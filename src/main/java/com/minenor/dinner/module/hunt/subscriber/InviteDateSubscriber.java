/*
 * Maps the outcome of a date invitation onto the view. A stream failure shows the app's
 * network_error string. A response with code 0 goes to onInviteDateSuccess, -10000 goes to
 * onCoinNotEnough with the server message, and every other code is shown as a plain error.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.InviteDateResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.InviteDateView;

import rx.Observer;

public class InviteDateSubscriber implements Observer<InviteDateResponse> {

    private InviteDateView mView;

    public InviteDateSubscriber(InviteDateView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The text comes from string resources through App.get() rather than from the throwable,
        // so the exception message is not shown to the user.
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(InviteDateResponse response) {
        if (response.getErrCode() == 0) {
            mView.onInviteDateSuccess(response);
        } else if (response.getErrCode() == -10000) {
            mView.onCoinNotEnough(response.getErrMsg());
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
