/*
 * Lets base screen code get a screen's presenter from its dependency component through
 * presenter(), typed to that screen's view.
 */
package com.selmetix.base.di;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * A screen's component: it gives the screen its presenter.
 */
public interface BaseMvpComponent<V extends MvpView, P extends MvpPresenter<V>> {

    P presenter();
}
