/*
 * Dagger subcomponent using InviteDateModule under ActivityScope, so one scoped instance of each
 * binding is shared across a single component instance.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.InviteDateModule;
import com.minenor.dinner.module.hunt.mvp.presenter.InviteDatePresenter;
import com.minenor.dinner.module.hunt.mvp.view.InviteDateView;
import com.minenor.dinner.module.hunt.mvp.view.impl.InviteDateFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = InviteDateModule.class)
public interface InviteDateComponent extends BaseMvpComponent<InviteDateView, InviteDatePresenter> {
    void inject(InviteDateFragment inviteDateFragment);
}
