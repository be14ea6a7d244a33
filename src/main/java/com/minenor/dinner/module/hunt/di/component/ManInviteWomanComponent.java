/*
 * Dagger subcomponent drawing on ManInviteWomanModule under ActivityScope, typed on
 * ManInviteWomanView and ManInviteWomanPresenter through BaseMvpComponent.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.ManInviteWomanModule;
import com.minenor.dinner.module.hunt.mvp.presenter.ManInviteWomanPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ManInviteWomanView;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManInviteWomanFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ManInviteWomanModule.class)
public interface ManInviteWomanComponent extends BaseMvpComponent<ManInviteWomanView, ManInviteWomanPresenter> {
    void inject(ManInviteWomanFragment fragment);
}
