/*
 * Combined view contract that every H5Presenter subscriber reports to. An implementer must handle
 * the login user, charge, skip, order info and token login callbacks.
 */
package com.minenor.dinner.base.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.main.mvp.TokenLoginUserView;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;
import com.minenor.dinner.module.register.mvp.view.SkipView;

public interface H5View extends MvpPageOpView,
        GetLoginUserView,
        GetChargeView,
        SkipView,
        GetOrderInfoView,
        TokenLoginUserView {
}
