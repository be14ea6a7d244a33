/*
 * Dagger subcomponent serving two fragments from the same ManHuntModule bindings under
 * ActivityScope. Because both inject overloads share one component instance, a scoped binding
 * would be the same object for each fragment injected through it.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.ManHuntModule;
import com.minenor.dinner.module.hunt.mvp.presenter.ManHuntPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ManHuntView;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragment;
import com.minenor.dinner.module.hunt.mvp.view.impl.ManHuntFragmentBackup;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ManHuntModule.class)
public interface ManHuntComponent extends BaseMvpComponent<ManHuntView, ManHuntPresenter> {
    void inject(ManHuntFragment manHuntFragment);

    /**
     * Dagger resolves the overload by the argument's static type, so the ManHuntFragmentBackup
     * needs its own method.
     */
    void inject(ManHuntFragmentBackup manHuntFragmentBackup);

}
