/*
 * Dagger subcomponent built from WomanAlbumModule under ActivityScope and typed on WomanAlbumView
 * and WomanAlbumPresenter.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.WomanAlbumModule;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanAlbumPresenter;
import com.minenor.dinner.module.hunt.mvp.view.WomanAlbumView;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanAlbumFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = WomanAlbumModule.class)
public interface WomanAlbumComponent extends BaseMvpComponent<WomanAlbumView, WomanAlbumPresenter> {
    void inject(WomanAlbumFragment womanAlbumFragment);
}
