/*
 * Adds a single success callback for a withdrawal request to the withdrawal-info callbacks. It
 * declares no failure callback of its own.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.minenor.dinner.module.mine.response.GetMoneyResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface GetMoneyView extends WithdrawalInfoView, GetLoginUserView {
    void onGetMoneySuccess(GetMoneyResponse response);
}
