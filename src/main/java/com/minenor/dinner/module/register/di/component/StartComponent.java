/*
 * Dagger subcomponent built from StartModule, with @ActivityScope bindings kept per component
 * instance. It is typed for the StartView and StartPresenter pair through BaseMvpComponent.
 */
package com.minenor.dinner.module.register.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.register.di.module.StartModule;
import com.minenor.dinner.module.register.mvp.presenter.StartPresenter;
import com.minenor.dinner.module.register.mvp.view.StartView;
import com.minenor.dinner.module.register.mvp.view.impl.StartFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = StartModule.class)
public interface StartComponent extends BaseMvpComponent<StartView, StartPresenter> {

    /**
     * Fills the fragment's injected members.
     */
    void inject(StartFragment startFragment);

}
