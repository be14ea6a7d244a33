/*
 * Callback a screen implements to receive the BlackResponse when that request succeeds.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.BlackResponse;

public interface BlackView extends MvpPageOpView {

    void onBlackSuccess(BlackResponse response);
}
