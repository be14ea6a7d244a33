/*
 * Relays a DelLoginUserResponse to the same SettingView type that BindWxSubscriber uses. Code 0
 * calls delUserInfoSucess with the reply; otherwise delUserInfoFailed receives the error message.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.selmetix.data.base.response.DelLoginUserResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.SettingView;

import rx.Observer;

public class DelLoginUserSubscriber implements Observer<DelLoginUserResponse>{

    private SettingView mView;

    public DelLoginUserSubscriber(SettingView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Any error raised in the stream arrives here instead of at onNext and shows the shared
     * network_error text.
     */
    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(DelLoginUserResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.delUserInfoSucess(mineResponse);
        } else {
            mView.delUserInfoFailed(mineResponse.getErrMsg());
        }
    }
}
