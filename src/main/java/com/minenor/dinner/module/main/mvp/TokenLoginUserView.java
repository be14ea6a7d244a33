/*
 * Callbacks for a token login attempt: the response on success, or an error message.
 */
package com.minenor.dinner.module.main.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.data.register.response.LoginResponse;

public interface TokenLoginUserView extends MvpView {
    void onLoginSuccess(LoginResponse response);

    void onLoginError(String msg);

}
