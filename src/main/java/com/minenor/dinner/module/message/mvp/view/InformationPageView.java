/*
 * Merges the login-user, phone-status, phone-look and date-order callback contracts, and adds only
 * the result callbacks for fetching the dinner information.
 */
package com.minenor.dinner.module.message.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.hunt.mvp.view.CheckPhoneStatusView;
import com.minenor.dinner.module.hunt.mvp.view.LookPhoneView;
import com.minenor.dinner.module.message.response.GetDinnerResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface InformationPageView extends MvpPageOpView,
        GetLoginUserView,
        CheckPhoneStatusView,
        LookPhoneView,
        DinnerOrderView {

    /**
     * Uses the same GetDinnerResponse payload as MessageNotifyChildView.getMessageSuccess.
     */
    void getInformationSuccess(GetDinnerResponse response);

    void getInformationFail(String msg);
}
