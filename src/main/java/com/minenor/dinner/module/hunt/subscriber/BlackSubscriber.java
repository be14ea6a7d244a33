/*
 * Reports a BlackResponse from an RxJava stream to a BlackView. Error code 0 goes to
 * onBlackSuccess, any other code shows the server message, and a stream error shows the shared
 * network-error toast.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.BlackResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.BlackView;

import rx.Observer;

public class BlackSubscriber implements Observer<BlackResponse> {

    private BlackView mView;

    public BlackSubscriber(BlackView view){
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Completion needs no action; only onNext and onError reach the view.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(BlackResponse response) {
        if (response.getErrCode() == 0){
            mView.onBlackSuccess(response);
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
