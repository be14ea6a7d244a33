/*
 * Routes the result of an invitation request to the view by error code. Code 0 passes the whole
 * response to onInviteSuccess, -10000 calls noEnoughCoin, -20000 calls showUpgradeMemberDialog,
 * and anything else falls back to showError. A stream failure shows the network_error string.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.ManInviteWomanResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.ManInviteWomanView;

import rx.Observer;

public class ManInviteWomanSubscriber implements Observer<ManInviteWomanResponse> {

    private ManInviteWomanView mView;

    public ManInviteWomanSubscriber(ManInviteWomanView view) {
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
    public void onNext(ManInviteWomanResponse response) {
        if (response.getErrCode() == 0) {
            //邀请成功
            mView.onInviteSuccess(response);
        } else if (response.getErrCode() == -10000) {
            // The coin and upgrade branches pass only the message text, not the response, so those
            // handlers cannot read the response's other fields.
            mView.noEnoughCoin(response.getErrMsg());
        } else if (response.getErrCode() == -20000) { //升级盟约者
            mView.showUpgradeMemberDialog(response.getErrMsg());
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
