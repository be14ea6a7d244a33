/*
 * Maps a publish-date response onto the view by error code, and shows network_error on a stream
 * failure. Code 0 reaches onPublishDateSuccess, -10000 calls noEnoughCoin, -20000 opens the
 * upgrade dialog, -30000 opens the complete-profile dialog, 10000 opens a coin message dialog, and
 * any other code shows the plain message.
 */
package com.minenor.dinner.module.hunt.subscriber;

import com.selmetix.data.hunt.response.PublishDateResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.mvp.view.PublishDateView;

import rx.Observer;

public class PublishDateSubscriber implements Observer<PublishDateResponse> {

    private PublishDateView mView;

    public PublishDateSubscriber(PublishDateView view) {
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
    public void onNext(PublishDateResponse response) {
        if (response.getErrCode() == 0) {
            //发布成功
            mView.onPublishDateSuccess(response);
        } else if (response.getErrCode() == -10000) {
            // Unlike the other branches, noEnoughCoin receives the full response rather than only
            // the message.
            mView.noEnoughCoin(response);
        } else if (response.getErrCode() == -20000) { //升级盟约者
            mView.showUpgradeMemberDialog(response.getErrMsg());
        } else if (response.getErrCode() == -30000) { //完善资料
            mView.showCompleteProfileDialog(response.getErrMsg());
        } else if (response.getErrCode() == 10000) {
            mView.showCoinMsgDialog(response.getErrMsg());
        } else {
            mView.showError(response.getErrMsg());
        }
    }
}
