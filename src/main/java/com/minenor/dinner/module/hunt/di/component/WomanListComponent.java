/*
 * Dagger subcomponent built from WomanListModule under ActivityScope, so scoped bindings are
 * shared within one instance of this component.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.WomanListModule;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanListPresenter;
import com.minenor.dinner.module.hunt.mvp.view.WomanListView;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanListFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = WomanListModule.class)
public interface WomanListComponent extends BaseMvpComponent<WomanListView, WomanListPresenter> {
    void inject(WomanListFragment womanListFragment);
}
