/*
 * Observer for an order-info request that reports only failures to its GetOrderInfoView. A nonzero
 * error code shows the response's message and a stream error shows the network-error toast, while
 * a successful response passes nothing to the view.
 */
package com.minenor.dinner.base.subscriber;

import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.response.GetOrderInfoResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.base.mvp.view.GetOrderInfoView;

import rx.Observer;

public class GetOrderInfoSubscriber implements Observer<GetOrderInfoResponse> {

    private GetOrderInfoView mView;

    public GetOrderInfoSubscriber(GetOrderInfoView mView) {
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
    public void onNext(GetOrderInfoResponse response) {
        if (response.getErrCode() != 0) {
            mView.showError(response.getErrMsg());
        }
    }
}
