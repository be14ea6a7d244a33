/*
 * Routes the result of a skip request to its view, passing the response on error code zero and the
 * server message otherwise.
 */
package com.minenor.dinner.module.register.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.response.SkipResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.register.mvp.view.SkipView;

import rx.Observer;

public class SkipSubscriber implements Observer<SkipResponse>{

    private SkipView mView;

    public SkipSubscriber(SkipView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream failures go to ToastUtil with the application and the view instead of a direct
        // showError call.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(SkipResponse response) {
        if(response.getErrCode() == 0){
            mView.onSkipReturn(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
