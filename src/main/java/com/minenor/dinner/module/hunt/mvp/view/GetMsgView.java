/*
 * Success callback carrying a GetMsgResponse. It also inherits the upgrade-member dialog
 * callbacks, so message screens must implement those too.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.minenor.dinner.base.mvp.view.UpgradeMemberDialogView;

public interface GetMsgView extends MvpPageOpView, UpgradeMemberDialogView {

    void onGetMsgSuccess(GetMsgResponse response);
}
