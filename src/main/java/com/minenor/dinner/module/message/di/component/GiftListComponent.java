/*
 * Dagger subcomponent in ActivityScope, built from GiftListModule, that types BaseMvpComponent
 * with GitfListView and GiftListPresenter.
 */
package com.minenor.dinner.module.message.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.message.GiftListFragment;
import com.minenor.dinner.module.message.di.module.GiftListModule;
import com.minenor.dinner.module.message.mvp.presenter.GiftListPresenter;
import com.minenor.dinner.module.message.mvp.view.GitfListView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = GiftListModule.class)
public interface GiftListComponent extends BaseMvpComponent<GitfListView, GiftListPresenter> {
    void inject(GiftListFragment fragment);
}
