/*
 * Dagger subcomponent built from GenderSelectModule, whose @ActivityScope bindings are kept once
 * per component instance. It is typed for the GenderSelectView and GenderSelectPresenter pair
 * through BaseMvpComponent.
 */
package com.minenor.dinner.module.register.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.register.di.module.GenderSelectModule;
import com.minenor.dinner.module.register.mvp.presenter.GenderSelectPresenter;
import com.minenor.dinner.module.register.mvp.view.GenderSelectView;
import com.minenor.dinner.module.register.mvp.view.impl.GenderSelectFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = GenderSelectModule.class)
public interface GenderSelectComponent extends BaseMvpComponent<GenderSelectView, GenderSelectPresenter> {

    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(GenderSelectFragment genderSelectFragment);

}
