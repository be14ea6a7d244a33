/*
 * Dagger subcomponent in ActivityScope that draws its bindings from PublicDynamicModule and fixes
 * BaseMvpComponent's type arguments to PublicDynamicView and PublicDynamicPresenter.
 */
package com.minenor.dinner.module.dynamic.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.dynamic.PublicDynamicFragment;
import com.minenor.dinner.module.dynamic.di.module.PublicDynamicModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.PublicDynamicPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.PublicDynamicView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = PublicDynamicModule.class)
public interface PublicDynamicComponent extends BaseMvpComponent <PublicDynamicView, PublicDynamicPresenter>{
    /**
     * Fills the publishing fragment's injectable members from this graph; this must run before the
     * fragment reads them.
     */
    void inject(PublicDynamicFragment publicDynamicFragment);
}
