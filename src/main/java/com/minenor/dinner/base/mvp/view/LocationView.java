/*
 * Page view contract that receives the location response on success.
 */
package com.minenor.dinner.base.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.base.response.LocationResponse;

public interface LocationView extends MvpPageOpView {
    void onLocationSuccess(LocationResponse response);
}
