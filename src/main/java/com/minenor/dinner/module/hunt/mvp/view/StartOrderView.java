/*
 * Callbacks for starting an order: success with StartOrderResponse, and page info. It also
 * inherits the login-user, red-package, upgrade-member and permission contracts.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.StartOrderResponse;
import com.minenor.dinner.base.mvp.view.UpgradeMemberDialogView;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface StartOrderView extends MvpPageOpView, GetLoginUserView, GetRedPkgView, UpgradeMemberDialogView, PermissionView {

    void onStartOrderSuccess(StartOrderResponse response);
    void getPageInfoSuccess(GetPublicPageInfoResponse response);
}
