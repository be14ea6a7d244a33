/*
 * Dagger subcomponent built from InputCodeModule, whose @ActivityScope binding is kept once per
 * component instance. It is typed for the InputCodeView and InputCodePresenter pair through
 * BaseMvpComponent.
 */
package com.minenor.dinner.module.register.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.register.di.module.InputCodeModule;
import com.minenor.dinner.module.register.mvp.presenter.InputCodePresenter;
import com.minenor.dinner.module.register.mvp.view.InputCodeView;
import com.minenor.dinner.module.register.mvp.view.impl.InputCodeFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = InputCodeModule.class)
public interface InputCodeComponent extends BaseMvpComponent<InputCodeView, InputCodePresenter> {

    /**
     * Fills the fragment's injected members.
     */
    void inject(InputCodeFragment inputCodeFragment);

}
