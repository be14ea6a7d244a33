/*
 * Dagger subcomponent using WomanHuntModule under ActivityScope, with BaseMvpComponent fixing its
 * view and presenter types.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.WomanHuntModule;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.view.WomanHuntView;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanHuntFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = WomanHuntModule.class)
public interface WomanHuntComponent extends BaseMvpComponent<WomanHuntView, WomanHuntPresenter> {
    void inject(WomanHuntFragment womanHuntFragment);
}
