/*
 * Callback a screen implements to receive the GetRedPkgResponse when that request succeeds.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.GetRedPkgResponse;

public interface GetRedPkgView extends MvpPageOpView {

    void onGetRedPkgSuccess(GetRedPkgResponse response);

}
