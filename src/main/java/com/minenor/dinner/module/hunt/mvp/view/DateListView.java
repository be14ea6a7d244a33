/*
 * Combines paged loading of DateListResponse with the login-user, sign-up, message and
 * edit-or-delete callbacks. One screen object can then serve subscribers that expect any of these
 * narrower views.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.DateListResponse;
import com.minenor.dinner.module.mine.mvp.view.EditDinnerOrDeleteView;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface DateListView extends MvpPageLoadingView<DateListResponse>, GetLoginUserView, MvpPageOpView,
        SignupDateView,GetMsgView,EditDinnerOrDeleteView {

}
