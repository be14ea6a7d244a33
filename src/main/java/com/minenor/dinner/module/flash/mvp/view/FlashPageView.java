/*
 * Declares the flash page view contract, joining page, login-user, message and signup-date
 * callbacks with hooks for a single data load and its outcome.
 */
package com.minenor.dinner.module.flash.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.hunt.mvp.view.GetMsgView;
import com.minenor.dinner.module.hunt.mvp.view.SignupDateView;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface FlashPageView extends MvpPageOpView, GetLoginUserView, GetMsgView, SignupDateView {

    void loadData(boolean pullToRefresh);

    void loadDataSuccess(LoveDynamicResponse data);

    /**
     * msg is either the server's errMsg or the localized network-error text, as passed by
     * GetFlashSubscriber.
     */
    void loadDataFail(String msg);

    void showErrorView();
}
