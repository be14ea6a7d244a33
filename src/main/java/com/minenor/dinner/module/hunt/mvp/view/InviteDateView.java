/*
 * Callbacks for a date invitation screen: success with InviteDateResponse, a coin-shortage message
 * string, and page info. It also inherits the login-user, red-package and permission contracts.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.InviteDateResponse;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface InviteDateView extends MvpPageOpView, GetLoginUserView, GetRedPkgView, PermissionView {

    void onInviteDateSuccess(InviteDateResponse response);

    void onCoinNotEnough(String str);

    void getPageInfoSuccess(GetPublicPageInfoResponse response);

}
