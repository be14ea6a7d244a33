/*
 * Splits a permission response into view callbacks in two passes. First, one branch is chosen by
 * code: 0 calls hasPermission, 10000 calls noPermission, -20000 opens the upgrade dialog, 20000
 * shows the code together with the message, and anything else shows the plain message. Second,
 * every non-zero code also calls noPermissionDate.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.PermissionResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.PermissionView;

import rx.Observer;

public class PermissionSubscriber implements Observer<PermissionResponse> {

    private PermissionView mView;

    public PermissionSubscriber(PermissionView view) {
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
    public void onNext(PermissionResponse response) {
        if (response.getErrCode() == 0) {
            mView.hasPermission(response);

        } else if (response.getErrCode() == 10000) {
            mView.noPermission(response);
        } else if (response.getErrCode() == -20000) { //升级盟约者
            mView.showUpgradeMemberDialog(response.getErrMsg());
        } else if (response.getErrCode() == 20000) {
            // For code 20000 the shown text joins the code and the message with '#', for example
            // "20000#" followed by the server message.
            mView.showError(response.getErrCode()+"#"+response.getErrMsg());
        } else {
            mView.showError(response.getErrMsg());
        }
        // This check runs after the branch above, so a non-zero response makes two view calls; for
        // example, code 10000 calls noPermission and then noPermissionDate.
        if (response.getErrCode() != 0) {
            mView.noPermissionDate(response);
        }
    }
}
