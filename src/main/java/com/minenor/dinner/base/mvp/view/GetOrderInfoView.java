/*
 * Page view type that adds no methods beyond MvpPageOpView.
 */
package com.minenor.dinner.base.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;

public interface GetOrderInfoView extends MvpPageOpView {
}
