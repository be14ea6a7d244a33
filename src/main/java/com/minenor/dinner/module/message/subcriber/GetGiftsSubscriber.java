/*
 * Routes a gift list response to a MessagePageView, using error code 0 for getGiftSuccess and any
 * other code for getGiftFail with the server's message.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.GetGiftListResponse;

import rx.Observer;

public class GetGiftsSubscriber implements Observer<GetGiftListResponse> {

    private MessagePageView mView;

    public GetGiftsSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    /**
     * Left empty; results reach the view only through onNext or onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GetGiftListResponse mineResponse) {

        // Negative and positive codes alike count as failure.
        if (mineResponse.getErrCode() == 0) {
            mView.getGiftSuccess(mineResponse);
        } else {
            mView.getGiftFail(mineResponse.getErrMsg());
        }
    }
}
