/*
 * Acts as an RxJava 1 Observer that reports a gift-list load to DynamicDetailView. Error code 0
 * passes the response to getGiftSuccess, and any other code passes the server message to
 * getGiftFail.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;
import com.minenor.dinner.module.message.response.GetGiftListResponse;

import rx.Observer;

public class GetGiftsByDynamicDetailSubscriber implements Observer<GetGiftListResponse> {

    private DynamicDetailView mView;

    public GetGiftsByDynamicDetailSubscriber(DynamicDetailView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Transport failures skip getGiftFail and reach the generic showError with the
        // network_error text.
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(GetGiftListResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.getGiftSuccess(mineResponse);
        } else {
            mView.getGiftFail(mineResponse.getErrMsg());
        }
    }
}
