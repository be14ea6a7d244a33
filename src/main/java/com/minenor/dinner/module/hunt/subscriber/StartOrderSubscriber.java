/*
 * Handles the response to starting a group-dinner order. Code 0 passes the response to
 * onStartOrderSuccess, -20000 opens the upgrade dialog with the server message, and every other
 * code shows that message through showError.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.StartOrderResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.StartOrderView;

import rx.Observer;

public class StartOrderSubscriber implements Observer<StartOrderResponse> {

    private StartOrderView mView;

    public StartOrderSubscriber(StartOrderView view) {
        mView = view;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A stream failure shows the network_error string through the view's showError.
     */
    @Override
    public void onError(Throwable e) {
        mView.showError(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(StartOrderResponse response) {
        if (response.getErrCode() == 0) {
            //聚餐成功
            mView.onStartOrderSuccess(response);
        } else if (response.getErrCode() == -20000) {//升级盟约者
            // Only -20000 gets its own branch here; a -10000 response, which several sibling
            // subscribers send to a coin handler, falls into the generic showError branch.
            mView.showUpgradeMemberDialog(response.getErrMsg());
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
