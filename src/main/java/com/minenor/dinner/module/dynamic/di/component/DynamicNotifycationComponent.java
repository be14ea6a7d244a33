/*
 * Dagger subcomponent in ActivityScope that draws its bindings from DynamicNotifycationModule and
 * fixes BaseMvpComponent's type arguments to DynamicNotifycationView and
 * DynamicNotifycationPresenter.
 */
package com.minenor.dinner.module.dynamic.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.dynamic.DynamicNotifycationFragment;
import com.minenor.dinner.module.dynamic.di.module.DynamicNotifycationModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicNotifycationPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicNotifycationView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = DynamicNotifycationModule.class)
public interface DynamicNotifycationComponent extends BaseMvpComponent <DynamicNotifycationView, DynamicNotifycationPresenter>{
    /**
     * Fills the notification fragment's injectable members from this subcomponent's graph; this
     * must run before the fragment reads them.
     */
    void inject(DynamicNotifycationFragment dynamicNotifycationFragment);
}
