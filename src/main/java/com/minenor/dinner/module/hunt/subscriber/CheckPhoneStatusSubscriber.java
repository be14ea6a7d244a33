/*
 * Chooses which dialog a CheckPhoneStatusView shows. Code 0 opens the hint dialog, code 3359 opens
 * the phone dialog, and any other code shows the message as an error; a stream failure shows the
 * network-error toast.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.CheckPhoneStatusResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.CheckPhoneStatusView;

import rx.Observer;

public class CheckPhoneStatusSubscriber implements Observer<CheckPhoneStatusResponse> {

    private CheckPhoneStatusView mView;

    public CheckPhoneStatusSubscriber(CheckPhoneStatusView view){
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(CheckPhoneStatusResponse response) {
        // Even on success the server message is used, as the text of the hint dialog.
        if (response.getErrCode() == 0){
            mView.showHintDialog(response.getErrMsg());
        }else if(response.getErrCode() == 3359){
            mView.showPhoneDialog(response.getErrMsg());
        }else {
            mView.showError(response.getErrMsg());
        }
    }
}
