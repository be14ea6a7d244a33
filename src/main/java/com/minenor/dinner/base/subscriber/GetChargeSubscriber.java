/*
 * Observer for a charge request that sends each response to its GetChargeView. Error code 0 calls
 * onGetChargeSuccess, any other code shows the response's error message, and a stream error shows
 * the shared network-error toast for the view.
 */
package com.minenor.dinner.base.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.response.GetChargeResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.base.mvp.view.GetChargeView;

import rx.Observer;

public class GetChargeSubscriber implements Observer<GetChargeResponse> {

    private GetChargeView mView;

    public GetChargeSubscriber(GetChargeView mView) {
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
    public void onNext(GetChargeResponse response) {
        if (response.getErrCode() == 0) {
            mView.onGetChargeSuccess(response);
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
