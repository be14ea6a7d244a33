/*
 * Hands a GetDinnerResponse to a MessageNotifyChildView; a zero error code calls
 * getMessageSuccess, and both non-zero codes and stream errors call getMessageFail.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyChildView;
import com.minenor.dinner.module.message.response.GetDinnerResponse;

import rx.Observer;

public class GetMessageSubscriber implements Observer<GetDinnerResponse> {

    private MessageNotifyChildView mView;

    public GetMessageSubscriber(MessageNotifyChildView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The network-error text is sent through getMessageFail, so the view cannot tell a failed
        // request from a server-side error by callback alone.
        mView.getMessageFail(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GetDinnerResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.getMessageSuccess(mineResponse);
        } else {
            mView.getMessageFail(mineResponse.getErrMsg());
        }
    }
}
