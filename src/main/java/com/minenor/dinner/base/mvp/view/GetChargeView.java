/*
 * Page view contract that receives the charge response after a successful request.
 */
package com.minenor.dinner.base.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.base.response.GetChargeResponse;

public interface GetChargeView extends MvpPageOpView {
    void onGetChargeSuccess(GetChargeResponse response);
}
