/*
 * Adds nothing to ErrorMvpView and only gives the screen type a name.
 */
package com.minenor.dinner.module.hunt.mvp.view;

import com.selmetix.base.mvp.view.ErrorMvpView;

public interface ManAlbumView extends ErrorMvpView{
}
