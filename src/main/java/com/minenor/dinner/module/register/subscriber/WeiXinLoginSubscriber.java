/*
 * Routes the result of a WeiXin login to its view: error code zero passes the full login response,
 * and other codes show the server message.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.register.mvp.view.WxLoginView;

import rx.Observer;

public class WeiXinLoginSubscriber implements Observer<LoginResponse> {

    private WxLoginView mView;

    public WeiXinLoginSubscriber(WxLoginView view) {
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
    public void onNext(LoginResponse response) {
        // It shares LoginResponse with the code login, so success hands the view the same shape of
        // data.
        if(response.getErrCode() == 0){
            mView.onWeiXinLoginSuccess(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
