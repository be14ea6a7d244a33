/*
 * Callback contract for the mine page. It combines user info loading with the inherited video
 * saving, red package and modify callbacks, so one implementer must handle all of them.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.module.hunt.mvp.view.GetRedPkgView;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MinePageView extends MvpPageOpView, GetLoginUserView, SaveVideoView, GetRedPkgView,ModifyView {
    void getUserInfoSuccess(LoginResponse response);
    void getUserInfoFail(String message);
}
