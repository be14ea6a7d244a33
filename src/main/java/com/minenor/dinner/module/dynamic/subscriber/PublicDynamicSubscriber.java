/*
 * Turns the publish call's result into calls on the publish view, hiding the loading indicator
 * first on every path so it never stays up. A code of 0 hands the whole response to publicDynamic;
 * any other code and any transport error go to publicDynamicFail with a text.
 */
package com.minenor.dinner.module.dynamic.subscriber;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.mvp.view.PublicDynamicView;
import com.minenor.dinner.module.dynamic.response.PublicDynamicResponse;

import rx.Observer;

/**
 * Passes a publish result to the publish view: code 0 is success, any other code goes to
 * publicDynamicFail with the server's message. A transport failure is reported through
 * publicDynamicFail too, so the commit button is enabled again.
 */
public class PublicDynamicSubscriber implements Observer<PublicDynamicResponse> {

    private PublicDynamicView mView;

    public PublicDynamicSubscriber(PublicDynamicView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Also hidden on error, so a failed network call does not leave the indicator spinning.
        mView.hideOpLoadingIndicator();
        mView.publicDynamicFail(App.get().getString(R.string.network_error));
    }

    @Override
    public void onNext(PublicDynamicResponse response) {
        mView.hideOpLoadingIndicator();
        // Only code 0 counts as success; any other value, negative included, is treated as a
        // failure.
        if (response.getErrCode() == 0) {
            mView.publicDynamic(response);
        } else {
            String msg = response.getErrMsg();
            // Falls back to a fixed text when the server sends no message, so the view never gets
            // null.
            mView.publicDynamicFail(msg == null ? "发布失败" : msg);
        }
    }
}
