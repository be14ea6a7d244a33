/*
 * Dagger subcomponent built from BindInputCodeModule, whose @ActivityScope bindings are kept once
 * per component instance. It is typed for the BindInputCodeView and BindInputCodePresenter pair
 * through BaseMvpComponent.
 */
package com.minenor.dinner.module.register.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.register.di.module.BindInputCodeModule;
import com.minenor.dinner.module.register.mvp.presenter.BindInputCodePresenter;
import com.minenor.dinner.module.register.mvp.view.BindInputCodeView;
import com.minenor.dinner.module.register.mvp.view.impl.BindInputCodeFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = BindInputCodeModule.class)
public interface BindInputCodeComponent extends BaseMvpComponent<BindInputCodeView, BindInputCodePresenter> {

    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(BindInputCodeFragment bindInputCodeFragment);

}
