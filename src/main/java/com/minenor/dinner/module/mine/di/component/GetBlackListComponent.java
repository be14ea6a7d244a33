/*
 * Dagger subcomponent that binds through BlackModule under ActivityScope and extends
 * BaseMvpComponent with BlackListView paired with GetBlackPresenter.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.BlackListFragment;
import com.minenor.dinner.module.mine.di.module.BlackModule;
import com.minenor.dinner.module.mine.mvp.presenter.GetBlackPresenter;
import com.minenor.dinner.module.mine.mvp.view.BlackListView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {BlackModule.class})
public interface GetBlackListComponent extends BaseMvpComponent<BlackListView, GetBlackPresenter>{
    // Injects the fragment's @Inject members from BlackModule's graph; call before any of them are
    // read.
    void inject(BlackListFragment fragment);

}
