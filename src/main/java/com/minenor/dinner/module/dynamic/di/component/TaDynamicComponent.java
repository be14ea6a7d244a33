/*
 * Dagger subcomponent in ActivityScope that draws its bindings from TaDynamicModule and pairs it
 * with LoveView and LovePresenter as the MVP types.
 */
package com.minenor.dinner.module.dynamic.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.dynamic.TaDynamicFragment;
import com.minenor.dinner.module.dynamic.di.module.TaDynamicModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.LovePresenter;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = TaDynamicModule.class)
public interface TaDynamicComponent extends BaseMvpComponent <LoveView, LovePresenter>{
    /**
     * Fills TaDynamicFragment's injectable members from this graph; this must run before the
     * fragment reads them.
     */
    void inject(TaDynamicFragment taDynamicFragment);
}
