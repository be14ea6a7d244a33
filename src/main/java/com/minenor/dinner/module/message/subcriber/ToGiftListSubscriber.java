/*
 * Passes a GetGiftListByMeResponse to a GitfListView. Error code 0 calls loadDataSuccess with the
 * full response. Any other code passes the server's message to loadDataFail. Stream errors show
 * the network-error string.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.GitfListView;
import com.minenor.dinner.module.message.response.GetGiftListByMeResponse;

import rx.Observer;

public class ToGiftListSubscriber implements Observer<GetGiftListByMeResponse> {

    private GitfListView mView;

    public ToGiftListSubscriber(GitfListView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(GetGiftListByMeResponse mineResponse) {
        // A nonzero code still arrives through onNext, so a server-side refusal such as code 2
        // never reaches onError.
        if (mineResponse.getErrCode() == 0) {
            mView.loadDataSuccess(mineResponse);
        } else {
            mView.loadDataFail(mineResponse.getErrMsg());
        }
    }
}
