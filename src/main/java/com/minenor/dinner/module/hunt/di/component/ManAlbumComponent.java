/*
 * Dagger subcomponent built from ManAlbumModule under ActivityScope and typed on ManAlbumView and
 * ManAlbumPresenter through BaseMvpComponent.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.ManAlbumModule;
import com.minenor.dinner.module.hunt.mvp.presenter.ManAlbumPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ManAlbumView;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManAlbumFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ManAlbumModule.class)
public interface ManAlbumComponent extends BaseMvpComponent<ManAlbumView, ManAlbumPresenter> {
    void inject(ManAlbumFragment fragment);
}
