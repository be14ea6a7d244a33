/*
 * Observer for a delete-login-user call. It notifies its DelLoginUserView only when the response
 * error code is 0, and drops any other code silently. A stream error prints its stack trace and
 * toasts the exception message instead of the network-error notice.
 */
package com.minenor.dinner.base.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.response.DelLoginUserResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.base.mvp.view.DelLoginUserView;

import rx.Observer;

public class DelLoginUserSubscriber implements Observer<DelLoginUserResponse> {

    private DelLoginUserView mView;

    public DelLoginUserSubscriber(DelLoginUserView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtil.showToast(App.get(), e.getMessage());
    }

    @Override
    public void onNext(DelLoginUserResponse response) {
        if (response.getErrCode() == 0) {
            mView.onDelLoginUserSuccess(response);
        }
    }
}
