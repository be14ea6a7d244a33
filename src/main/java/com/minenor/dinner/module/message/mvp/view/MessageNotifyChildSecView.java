/*
 * Callbacks for loading push messages, together with the login-user callbacks; a failure delivers
 * only a message string.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.message.response.GetPushMessageResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MessageNotifyChildSecView extends MvpPageOpView, GetLoginUserView {

    void getMessageSuccess(GetPushMessageResponse response);

    void getMessageFail(String msg);
}
