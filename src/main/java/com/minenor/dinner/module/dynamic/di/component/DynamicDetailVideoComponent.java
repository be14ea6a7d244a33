/*
 * Dagger subcomponent in ActivityScope that draws its bindings from DynamicDetailVideoModule and
 * reuses the DynamicDetailView and DynamicDetailPresenter types of the non-video detail component.
 */
package com.minenor.dinner.module.dynamic.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.dynamic.DynamicDetailVideoFragment;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailVideoModule;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicDetailPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = DynamicDetailVideoModule.class)
public interface DynamicDetailVideoComponent extends BaseMvpComponent <DynamicDetailView, DynamicDetailPresenter>{
    /**
     * Fills the video fragment's injectable members from this subcomponent's graph; this must run
     * before the fragment reads them.
     */
    void inject(DynamicDetailVideoFragment dynamicDetailVideoFragment);
}
