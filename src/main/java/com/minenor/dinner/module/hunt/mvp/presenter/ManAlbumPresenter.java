/*
 * Presenter for ManAlbumView that registers no use cases; its behaviour is whatever
 * ExecutePresenter provides.
 */
package com.minenor.dinner.module.hunt.mvp.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.minenor.dinner.module.hunt.mvp.view.ManAlbumView;

import javax.inject.Inject;

public class ManAlbumPresenter extends ExecutePresenter<ManAlbumView> {

    @Inject
    public ManAlbumPresenter() {

    }

}
