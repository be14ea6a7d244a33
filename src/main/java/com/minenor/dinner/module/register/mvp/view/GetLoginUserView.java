/*
 * Mosby view callbacks for a login-user lookup: one receives the LoginResponse, and the other
 * signals that no user is logged in.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.data.register.response.LoginResponse;

public interface GetLoginUserView extends MvpView {
    void onGetLoginUserSuccess(LoginResponse response);

    void onNoLogin();
}
