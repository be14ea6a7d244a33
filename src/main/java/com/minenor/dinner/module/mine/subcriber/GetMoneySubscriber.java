/*
 * Reports a GetMoneyResponse to a GetMoneyView, calling onGetMoneySuccess on error code 0 and
 * showError with the server text on any other code.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.mine.mvp.view.GetMoneyView;
import com.minenor.dinner.module.mine.response.GetMoneyResponse;

import rx.Observer;

public class GetMoneySubscriber implements Observer<GetMoneyResponse> {
    GetMoneyView mView;

    public GetMoneySubscriber(GetMoneyView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Stream errors go to ToastUtil.showNetWorkError with the application instance and this view,
     * not to a view method.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(GetMoneyResponse response) {
        if (response.getErrCode() == 0) {
            mView.onGetMoneySuccess(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
