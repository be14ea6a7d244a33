/*
 * Callback contract for a settings screen with four operations: deleting the stored login user, a
 * switch call, loading settings, and Wx binding. Each operation has a success method that takes
 * its response and a failure method that takes a message.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.base.response.DelLoginUserResponse;
import com.minenor.dinner.module.mine.response.BindWxResponse;
import com.minenor.dinner.module.mine.response.SetSwitchResponse;
import com.minenor.dinner.module.mine.response.SettingResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface SettingView extends MvpPageOpView, GetLoginUserView {
    void delUserInfoSucess(DelLoginUserResponse response);
    void delUserInfoFailed(String message);
    /**
     * Despite the get prefix, this callback receives the same SetSwitchResponse type that
     * ColectView.setSwitchSuccess takes.
     */
    void getSettingSwichSucess(SetSwitchResponse response);
    void getSettingSwichFailed(String message);
    void getSettingSucess(SettingResponse response);
    void getSettingFailed(String message);
    void bindWxSucess(BindWxResponse response);
    void bindWxFailed(String message);
}
