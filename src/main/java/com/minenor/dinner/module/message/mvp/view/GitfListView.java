/*
 * Contract for a screen that lists gifts and reports meet-confirmation outcomes; through
 * GetLoginUserView it also receives the login-user callbacks.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.message.response.ConfirmMeetResponse;
import com.minenor.dinner.module.message.response.GetGiftListByMeResponse;
import com.minenor.dinner.module.message.response.NotMeetResponse;
import com.minenor.dinner.module.message.response.YesMeetResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface GitfListView extends MvpPageOpView, GetLoginUserView {

    /**
     * Declared on the view itself, so the screen can trigger its own loading; the flag marks
     * whether the call is a retry.
     */
    void loadData(boolean isRetry);

    void loadDataSuccess(GetGiftListByMeResponse getGiftListByMeResponse);

    void loadDataFail(String s);

    /**
     * Separate from loadDataFail, so showing an error screen and receiving a failure message are
     * two distinct steps.
     */
    void showErrorView();

    void yesMeetSuccess(YesMeetResponse response);
    void yesMeetFail(String s);
    void confirmMeetSuccess(ConfirmMeetResponse response);
    void confirmMeetFail(String s);
    void notMeetSuccess(NotMeetResponse response);
    void notMeetFail(String s);
}
