/*
 * The broadest message-screen contract: it merges the login-user, date-order, gift, phone-status,
 * phone-look and permission callbacks, and adds Success/Fail pairs for the message list, the
 * user's post type and the chat fee.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.hunt.mvp.view.CheckPhoneStatusView;
import com.minenor.dinner.module.hunt.mvp.view.LookPhoneView;
import com.minenor.dinner.module.hunt.mvp.view.PermissionView;
import com.minenor.dinner.module.message.response.ChatFeeResponse;
import com.minenor.dinner.module.message.response.GetDinnerMessageListResponse;
import com.minenor.dinner.module.message.response.GetUserPostTypeResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MessagePageView extends MvpPageOpView,
        GetLoginUserView,
        DinnerOrderView,
        SendGiftView,
        CheckPhoneStatusView,
        LookPhoneView,
        PermissionView{

    void getDinnerMessageListSuccess(GetDinnerMessageListResponse response);

    void getDinnerMessageListFail(String msg);

    void getUserPostTypeSuccess(GetUserPostTypeResponse response);

    void getUserPostTypeFail(String msg);


    /**
     * Chat-fee results are also redeclared by P2pPageView, whose implementers answer to this same
     * pair.
     */
    void chatFeeSuccess(ChatFeeResponse response);

    void chatFeeFail(String msg);
}
