/*
 * Callbacks for loading the messages as a GetDinnerResponse, together with the login-user
 * callbacks.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.message.response.GetDinnerResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MessageNotifyChildView extends MvpPageOpView, GetLoginUserView {

    void getMessageSuccess(GetDinnerResponse response);

    void getMessageFail(String msg);
}
