/*
 * Dagger subcomponent over CollectModule, scoped with ActivityScope, that extends BaseMvpComponent
 * with ColectView as the view type and CollectPresenter as the presenter type.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.ColectFragment;
import com.minenor.dinner.module.mine.di.module.CollectModule;
import com.minenor.dinner.module.mine.mvp.presenter.CollectPresenter;
import com.minenor.dinner.module.mine.mvp.view.ColectView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {CollectModule.class})
public interface CollectComponent extends BaseMvpComponent<ColectView, CollectPresenter>{
    // Injects ColectFragment's @Inject members from this subcomponent's graph; until then they
    // stay unset.
    void inject(ColectFragment fragment);
}
