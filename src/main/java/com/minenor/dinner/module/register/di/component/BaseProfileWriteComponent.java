/*
 * Dagger subcomponent built from BaseProfileWriteModule, whose @ActivityScope bindings are kept
 * once per component instance. It is typed for the BaseProfileWriteView and
 * BaseProfileWritePresenter pair through BaseMvpComponent.
 */
package com.minenor.dinner.module.register.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.register.di.module.BaseProfileWriteModule;
import com.minenor.dinner.module.register.mvp.presenter.BaseProfileWritePresenter;
import com.minenor.dinner.module.register.mvp.view.BaseProfileWriteView;
import com.minenor.dinner.module.register.mvp.view.impl.BaseProfileWriteFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = BaseProfileWriteModule.class)
public interface BaseProfileWriteComponent extends BaseMvpComponent<BaseProfileWriteView, BaseProfileWritePresenter> {

    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(BaseProfileWriteFragment baseProfileWriteFragment);
}
