/*
 * Hands avatar-status results to a CheckAvatarStatusView. Every response is passed on as it is,
 * without checking its error code, and any stream error shows the shared network-error toast for
 * the view.
 */
package com.minenor.dinner.base.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.response.CheckAvatarStatusResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.base.mvp.view.CheckAvatarStatusView;

import rx.Observer;

public class CheckAvatarStatusSubscriber implements Observer<CheckAvatarStatusResponse> {
    private CheckAvatarStatusView mView;

    public CheckAvatarStatusSubscriber(CheckAvatarStatusView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showNetWorkError(App.get(), mView);
    }

    @Override
    public void onNext(CheckAvatarStatusResponse response) {
        mView.onCheckAvatarStatusReturn(response);
    }
}
