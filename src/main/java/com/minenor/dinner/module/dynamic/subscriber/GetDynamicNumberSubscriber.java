/*
 * Acts as an RxJava 1 Observer that reports the count lookup to LoveView. Error code 0 passes the
 * whole response to getDynamicNumberSuccess; any other code sends the server message to showError.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;
import com.minenor.dinner.module.dynamic.response.GetDynamicNumberResponse;

import rx.Observer;

public class GetDynamicNumberSubscriber implements Observer<GetDynamicNumberResponse> {

    private LoveView mView;

    public GetDynamicNumberSubscriber(LoveView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Stream errors go to ToastUtil with the view rather than to showError.
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(GetDynamicNumberResponse response) {
        if (response.getErrCode() == 0) {
            mView.getDynamicNumberSuccess(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
