/*
 * Callback contract for a code entry step. It reports a BindPhoneResponse through onLoginSuccess
 * and declares no failure callback of its own.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.register.response.BindPhoneResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MineInputCodeView extends MvpPageOpView, GetLoginUserView {
    void onLoginSuccess(BindPhoneResponse response);
}
