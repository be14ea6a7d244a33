/*
 * Callbacks for an invitation screen: success with ManInviteWomanResponse, page info, and a
 * coin-shortage message string. It also inherits the login-user, red-package, permission and
 * upgrade-member dialog contracts.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.ManInviteWomanResponse;
import com.minenor.dinner.base.mvp.view.UpgradeMemberDialogView;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface ManInviteWomanView extends MvpPageOpView, GetLoginUserView, GetRedPkgView, PermissionView, UpgradeMemberDialogView {

    void onInviteSuccess(ManInviteWomanResponse response);
    void getPageInfoSuccess(GetPublicPageInfoResponse response);

    void noEnoughCoin(String str);
}
