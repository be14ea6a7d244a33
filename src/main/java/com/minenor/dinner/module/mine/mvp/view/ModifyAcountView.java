/*
 * Callback contract for an account change. It reports a ModifyAcountResponse on success and
 * declares no failure callback of its own.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.mine.response.ModifyAcountResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface ModifyAcountView extends MvpPageOpView, GetLoginUserView {
    void onModifyAcountSuccess(ModifyAcountResponse response);
}
