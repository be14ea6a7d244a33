/*
 * Callback a screen implements to receive the EndOrderResponse when that request succeeds.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.EndOrderResponse;

public interface EndOrderView extends MvpPageOpView {

    void onEndOrderSuccess(EndOrderResponse response);
}
