/*
 * Dagger subcomponent built from SearchModule under ActivityScope, with BaseMvpComponent fixing
 * its view and presenter types.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.SearchModule;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchPresenter;
import com.minenor.dinner.module.hunt.mvp.view.SearchView;
import com.minenor.dinner.module.hunt.mvp.view.impl.SearchFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = SearchModule.class)
public interface SearchComponent extends BaseMvpComponent<SearchView, SearchPresenter> {
    void inject(SearchFragment searchFragment);
}
