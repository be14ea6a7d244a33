/*
 * Routes the outcome of an Rx stream of BindWxResponse to a SettingView. A reply with error code 0
 * reaches bindWxSucess whole, any other code hands its message to bindWxFailed, and a stream
 * failure shows the localized network_error string.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.SettingView;
import com.minenor.dinner.module.mine.response.BindWxResponse;

import rx.Observer;

public class BindWxSubscriber implements Observer<BindWxResponse> {
    private SettingView mView;

    public BindWxSubscriber(SettingView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(BindWxResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.bindWxSucess(mineResponse);
        } else {
            mView.bindWxFailed(mineResponse.getErrMsg());
        }
    }
}
