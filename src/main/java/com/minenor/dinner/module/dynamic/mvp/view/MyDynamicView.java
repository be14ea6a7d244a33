/*
 * Callback contract that MyDynamicPresenter hands to each of its four subscribers. On top of the
 * inherited page-operation and login-user callbacks, it adds list loading, comment praise and
 * dynamic deletion results, each failure as a plain message string.
 */
package com.minenor.dinner.module.dynamic.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;
import com.minenor.dinner.module.dynamic.response.DeleteDynamicResponse;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface MyDynamicView extends MvpPageOpView, GetLoginUserView {

    void loadData(boolean isRefresh);

    void loadDataSuccess(LoveDynamicResponse response);

    void commentPraiseSuccess(CommentPraiseResponse response);

    void commentPraiseFail(String msg);

    void deleteDynamicSuccess(DeleteDynamicResponse response);

    void deleteDynamicFail(String msg);

    void showLoading();

    void showErrorView();


}
