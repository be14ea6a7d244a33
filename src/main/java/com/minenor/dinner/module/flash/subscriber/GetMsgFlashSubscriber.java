/*
 * Routes a message-request response to a GetMsgView: success data, an upgrade dialog for code
 * -20000, or an error message for any other failure.
 */
package com.minenor.dinner.module.flash.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.GetMsgView;

import rx.Observer;

public class GetMsgFlashSubscriber implements Observer<GetMsgResponse> {

    private GetMsgView mView;

    public GetMsgFlashSubscriber(GetMsgView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors go through ToastUtil's network-error helper, which receives the view as
        // well as the application context.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(GetMsgResponse response) {
        if (response.getErrCode() == 0) {

            mView.onGetMsgSuccess(response);

        } else if (response.getErrCode() == -20000) {
            mView.showUpgradeMemberDialog(response.getErrMsg());
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
