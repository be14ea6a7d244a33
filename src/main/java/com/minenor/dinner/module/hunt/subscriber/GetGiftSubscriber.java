/*
 * Delivers a GetTaGiftResponse to a GetTaGiftView, with stream errors shown as the shared
 * network-error toast.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.minenor.dinner.App;
import com.minenor.dinner.module.hunt.mvp.view.GetTaGiftView;
import com.minenor.dinner.module.hunt.response.GetTaGiftResponse;

import rx.Observer;

public class GetGiftSubscriber implements Observer<GetTaGiftResponse> {

    private GetTaGiftView mView;

    public GetGiftSubscriber(GetTaGiftView view){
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
    public void onNext(GetTaGiftResponse response) {
        // Failure codes go to getTaGiftFail rather than showError, so the view's own failure
        // handler receives the message.
        if (response.getErrCode() == 0){
            mView.getTaGiftSuccess(response);
        }else {
            mView.getTaGiftFail(response.getErrMsg());
        }
    }
}
