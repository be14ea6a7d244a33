/*
 * Callback contract for a charge screen that loads price items, receiving a ChargeResponse on
 * success or a message on failure, alongside the inherited charge and login-user callbacks.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.base.mvp.view.GetChargeView;
import com.minenor.dinner.module.mine.response.ChargeResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface ChargeView extends MvpPageOpView, GetLoginUserView, GetChargeView {
    void getPriceItemsSucess(ChargeResponse response);
    void getPriceItemsFailed(String message);
}
