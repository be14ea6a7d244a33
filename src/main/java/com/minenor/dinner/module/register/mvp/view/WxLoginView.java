/*
 * Login screen callback that receives the LoginResponse when the WeiXin login succeeds.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.register.response.LoginResponse;

public interface WxLoginView extends MvpPageOpView {
    void onWeiXinLoginSuccess(LoginResponse response);
}
