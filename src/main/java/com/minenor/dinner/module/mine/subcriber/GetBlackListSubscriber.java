/*
 * Hands a BlackListResponse to a BlackListView. Error code 0 passes the reply, whose BlackInfo
 * list the view can read, to getBlackListSuccess, while any other code passes the server's message
 * to getBlackListFail.
 */
package com.minenor.dinner.module.mine.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.mvp.view.BlackListView;
import com.minenor.dinner.module.mine.response.BlackListResponse;

import rx.Observer;

public class GetBlackListSubscriber implements Observer<BlackListResponse> {
    private BlackListView mView;

    public GetBlackListSubscriber(BlackListView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors end the page load like a refused one, with the generic network text.
        mView.getBlackListFail(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(BlackListResponse mineResponse) {
        // Success is judged by the code alone, so a reply with code 0 and a null item list still
        // reaches getBlackListSuccess.
        if (mineResponse.getErrCode() == 0) {
            mView.getBlackListSuccess(mineResponse);
        } else {
            mView.getBlackListFail(mineResponse.getErrMsg());
        }
    }

}
