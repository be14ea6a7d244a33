/*
 * Callback contract for a blacklist screen: loading the list and removing an entry each report a
 * parsed response on success or a message string on failure.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.mine.response.BlackListResponse;
import com.minenor.dinner.module.mine.response.RemoveBlackListResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface BlackListView extends MvpPageOpView, GetLoginUserView {
    void getBlackListSuccess(BlackListResponse response);
    void getBlackListFail(String message);
    void removeBlackSuccess(RemoveBlackListResponse response);
    void removeBlackFail(String message);
}
