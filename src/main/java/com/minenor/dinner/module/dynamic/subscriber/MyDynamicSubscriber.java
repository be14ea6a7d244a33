/*
 * Acts as an RxJava 1 Observer that delivers a LoveDynamicResponse list load to MyDynamicView.
 * Error code 0 passes the whole response to loadDataSuccess; any other code sends the server
 * message to showError.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.mvp.view.MyDynamicView;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;

import rx.Observer;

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
        // Transport failures end the load like a refusal, with the network text as the message.
        mView.showError(App.get().getString(R.string.network_error));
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
