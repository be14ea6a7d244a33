/*
 * Callback contract for a gift screen, reporting a GetGiftResponse on success or a message string
 * on failure.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.mine.response.GetGiftResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MyGiftView extends MvpPageOpView, GetLoginUserView {
    void getGiftSuccess(GetGiftResponse response);
    void getGiftFail(String message);
}
