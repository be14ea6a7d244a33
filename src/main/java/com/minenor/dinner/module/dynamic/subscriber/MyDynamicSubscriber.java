package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.MyDynamicView;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;

import rx.Observer;

/**
 * Delivers the user's own dynamics; nonzero codes go to the generic error display.
 */
public class MyDynamicSubscriber implements Observer<LoveDynamicResponse> {

    private MyDynamicView mView;

    public MyDynamicSubscriber(MyDynamicView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport failures show the network toast instead of a server message.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(LoveDynamicResponse response) {
        if (response.getErrCode() == 0) {
            mView.loadDataSuccess(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
