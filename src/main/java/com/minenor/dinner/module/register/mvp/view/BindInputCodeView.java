/*
 * View contract for the bind-by-code step: it receives a BindPhoneResponse on success and also
 * inherits the skip and login-user callbacks.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.register.response.BindPhoneResponse;

public interface BindInputCodeView extends MvpPageOpView, SkipView, GetLoginUserView {
    void onBindPhoneSuccess(BindPhoneResponse r);
}
