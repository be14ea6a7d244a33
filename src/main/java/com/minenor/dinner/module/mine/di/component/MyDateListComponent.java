/*
 * Dagger subcomponent over MyDateListModule under ActivityScope whose BaseMvpComponent types,
 * DateListView and DateListPresenter, come from the hunt module's mvp package.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.mvp.presenter.DateListPresenter;
import com.minenor.dinner.module.hunt.mvp.view.DateListView;
import com.minenor.dinner.module.mine.MyDateListFragment;
import com.minenor.dinner.module.mine.di.module.MyDateListModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {MyDateListModule.class})
public interface MyDateListComponent extends BaseMvpComponent<DateListView, DateListPresenter> {
    // Fills MyDateListFragment's @Inject members; they stay unset until this is called.
    void inject(MyDateListFragment activity);
}
