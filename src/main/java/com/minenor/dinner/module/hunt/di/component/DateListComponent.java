/*
 * Dagger subcomponent built from DateListModule under ActivityScope, so each scoped binding is
 * created once per component instance and shared by everything it injects.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.DateListModule;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter;
import com.minenor.dinner.module.hunt.mvp.view.DateListView;
import com.minenor.dinner.module.hunt.mvp.view.impl.DateListFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = DateListModule.class)
public interface DateListComponent extends BaseMvpComponent<DateListView, DateListPresenter> {
    void inject(DateListFragment dateListFragment);
}
