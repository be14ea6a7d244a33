/*
 * Callback contract for a collection screen. Loading the collection and setting a switch each
 * report a parsed response on success, or a String parameter named code on failure. It also
 * inherits the favorite callbacks.
 */
package com.minenor.dinner.module.mine.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.minenor.dinner.module.hunt.mvp.view.FavoriteView;
import com.minenor.dinner.module.mine.response.CollectResponse;
import com.minenor.dinner.module.mine.response.SetSwitchResponse;
import com.minenor.dinner.module.register.mvp.view.GetLoginUserView;

public interface ColectView extends MvpPageOpView, GetLoginUserView,FavoriteView{
    void getColectSuccess(CollectResponse response);

    void getColectFail(String code);

    void setSwitchSuccess(SetSwitchResponse response);

    void setSwitchFail(String code);
}
