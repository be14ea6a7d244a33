/*
 * Code-entry screen contract whose only own callback hands over the LoginResponse after a
 * successful login.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.register.response.LoginResponse;

public interface InputCodeView extends MvpPageOpView {
    void onLoginSuccess(LoginResponse response);
}
