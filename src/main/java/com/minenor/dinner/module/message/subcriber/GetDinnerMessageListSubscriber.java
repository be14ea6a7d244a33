/*
 * Delivers a dinner message list response to a MessagePageView, calling
 * getDinnerMessageListSuccess for error code 0 and getDinnerMessageListFail with the server
 * message otherwise.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.response.GetDinnerMessageListResponse;

import rx.Observer;

public class GetDinnerMessageListSubscriber implements Observer<GetDinnerMessageListResponse> {

    private MessagePageView mView;

    public GetDinnerMessageListSubscriber(MessagePageView mView) {
        this.mView = mView;
    }

    /**
     * Nothing happens on completion, so every view update comes from onNext or onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed stream shows the fixed network-error string rather than the exception text.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GetDinnerMessageListResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.getDinnerMessageListSuccess(mineResponse);
        } else {
            mView.getDinnerMessageListFail(mineResponse.getErrMsg());
        }
    }
}
