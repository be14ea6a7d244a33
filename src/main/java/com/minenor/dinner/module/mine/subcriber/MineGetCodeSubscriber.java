/*
 * Relays a GetCodeResponse to a MineInputPhoneView. Whether the error code is 0 decides between
 * onGetCodeSuccess and showError, and both receive the reply's message text.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.selmetix.data.register.response.GetCodeResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.MineInputPhoneView;

import rx.Observer;

public class MineGetCodeSubscriber implements Observer<GetCodeResponse> {
    MineInputPhoneView mView;

    public MineGetCodeSubscriber(MineInputPhoneView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Prints the stack trace before showing the network_error text, because the message shown to
     * the user hides the cause.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(GetCodeResponse response) {
        if (response.getErrCode() == 0) {
            mView.onGetCodeSuccess(response.getErrMsg());
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
