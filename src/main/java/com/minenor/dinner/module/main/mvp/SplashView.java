/*
 * View contract for the splash screen: inherited login-user and token-login callbacks, plus
 * delivery of system config.
 */
package com.minenor.dinner.module.main.mvp;

import com.minenor.dinner.module.hunt.response.GetSystemConfigResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface SplashView extends GetLoginUserView, TokenLoginUserView  {
    void getSystemSuccess(GetSystemConfigResponse data);
}
