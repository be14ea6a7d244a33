/*
 * Paged loading view for WomanHuntResponse that also receives login-user and page-operation
 * callbacks, and declares nothing further.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.WomanHuntResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface ManHuntView extends MvpPageLoadingView<WomanHuntResponse>, GetLoginUserView, MvpPageOpView{

}
