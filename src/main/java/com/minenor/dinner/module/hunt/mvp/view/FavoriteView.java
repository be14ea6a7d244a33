/*
 * Single callback handing a screen the FavoriteResponse, on top of page-operation callbacks.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.data.hunt.response.FavoriteResponse;

public interface FavoriteView extends MvpPageOpView {

    void onFavoriteReturn(FavoriteResponse response);
}
