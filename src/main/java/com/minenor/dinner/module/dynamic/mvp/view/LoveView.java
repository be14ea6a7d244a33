/*
 * Callback contract for a list screen that loads a LoveDynamicResponse, fetches and sends gifts,
 * and praises comments. Each of these has a success and a fail callback, except
 * getDynamicNumberSuccess, which has no failure counterpart here.
 */
package com.minenor.dinner.module.dynamic.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;
import com.minenor.dinner.module.dynamic.response.DynamicGiveGiftResponse;
import com.minenor.dinner.module.dynamic.response.GetDynamicNumberResponse;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.message.response.GetGiftListResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface LoveView extends MvpPageOpView, GetLoginUserView {

    void loadData(boolean isRefresh);

    /**
     * Takes the same LoveDynamicResponse type that MyDynamicView.loadDataSuccess receives.
     */
    void loadDataSuccess(LoveDynamicResponse response);

    void getGiftSuccess(GetGiftListResponse response);

    void getGiftFail(String msg);

    void sendGiftSuccess(DynamicGiveGiftResponse response);

    void sendGiftFail(String msg);

    void showLoading();

    void showErrorView();

    void commentPraiseSuccess(CommentPraiseResponse response);

    void commentPraiseFail(String msg);

    void getDynamicNumberSuccess(GetDynamicNumberResponse response);

}
