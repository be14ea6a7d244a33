/*
 * Callback contract for a phone entry step. Its onGetCodeSuccess receives a message string rather
 * than a response object.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MineInputPhoneView extends MvpPageOpView, GetLoginUserView {
    void onGetCodeSuccess(String message);
}
