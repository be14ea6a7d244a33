/*
 * Sends a BindPhoneResponse to a MineInputCodeView. Code 0 calls onLoginSuccess with the whole
 * reply, and any other code shows the server's message through showError.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.selmetix.data.register.response.BindPhoneResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.MineInputCodeView;

import rx.Observer;

public class MineLoginSubscriber implements Observer<BindPhoneResponse> {
    MineInputCodeView mView;

    public MineLoginSubscriber(MineInputCodeView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Prints the stack trace to standard error, then appends the exception message to the
     * network_error text, so the user also sees the cause.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        mView.showError(App.get().getString(R.string.network_error)+e.getMessage());
    }

    @Override
    public void onNext(BindPhoneResponse response) {
        if (response.getErrCode() == 0) {
            mView.onLoginSuccess(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
