/*
 * Dagger subcomponent in ActivityScope that draws its bindings from DynamicDetailModule and fixes
 * BaseMvpComponent's type arguments to DynamicDetailView and DynamicDetailPresenter.
 */
package com.minenor.dinner.module.dynamic.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.dynamic.DynamicDetailFragment;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicDetailPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = DynamicDetailModule.class)
public interface DynamicDetailComponent extends BaseMvpComponent <DynamicDetailView, DynamicDetailPresenter>{
    /**
     * Fills the fragment's injectable members from this subcomponent's graph; this must run before
     * the fragment reads them.
     */
    void inject(DynamicDetailFragment dynamicDetailFragment);
}
