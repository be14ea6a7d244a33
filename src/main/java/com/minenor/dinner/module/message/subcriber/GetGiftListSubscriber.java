/*
 * Passes the result of a gift-list request to a GitfListView: loadDataSuccess gets the response
 * when its error code is 0, and loadDataFail gets the server message otherwise.
 */
package com.minenor.dinner.module.message.subcriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.message.mvp.view.GitfListView;
import com.minenor.dinner.module.message.response.GetGiftListByMeResponse;

import rx.Observer;

public class GetGiftListSubscriber implements Observer<GetGiftListByMeResponse> {

    private GitfListView mView;

    public GetGiftListSubscriber(GitfListView mView) {
        this.mView = mView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any stream failure, whatever its cause, reaches the view only as the localized
        // network-error string.
        mView.showError(App.get().getString(R.string.network_error));

    }

    @Override
    public void onNext(GetGiftListByMeResponse mineResponse) {
        if (mineResponse.getErrCode() == 0) {
            mView.loadDataSuccess(mineResponse);
        } else {
            mView.loadDataFail(mineResponse.getErrMsg());
        }
    }
}
