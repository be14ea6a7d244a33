/*
 * Page view that is given the SkipResponse once a skip request returns.
 */
package com.minenor.dinner.module.register.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.register.response.SkipResponse;

public interface SkipView extends MvpPageOpView {
    void onSkipReturn(SkipResponse r);
}
