/*
 * Callbacks for a publishing screen: success, coin shortage and page info. It also inherits the
 * login-user, red-package, permission, upgrade-member, complete-profile and coin-message dialog
 * contracts.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.PublishDateResponse;
import com.minenor.dinner.base.mvp.view.CoinMsgDialogView;
import com.minenor.dinner.base.mvp.view.CompleteProfileDialogView;
import com.minenor.dinner.base.mvp.view.UpgradeMemberDialogView;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface PublishDateView extends MvpPageOpView, GetLoginUserView, GetRedPkgView, PermissionView, UpgradeMemberDialogView, CompleteProfileDialogView, CoinMsgDialogView {

    void onPublishDateSuccess(PublishDateResponse response);

    /**
     * Unlike the argument-free noEnoughCoin in SignupDateView, this variant receives the whole
     * PublishDateResponse.
     */
    void noEnoughCoin(PublishDateResponse response);

    void getPageInfoSuccess(GetPublicPageInfoResponse response);

}
