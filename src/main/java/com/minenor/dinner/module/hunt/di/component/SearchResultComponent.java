/*
 * Dagger subcomponent using SearchResultModule under ActivityScope; despite the generic name, its
 * only injection target is WomanSearchResultFragment.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.SearchResultModule;
import com.minenor.dinner.module.hunt.mvp.presenter.SearchResultPresenter;
import com.minenor.dinner.module.hunt.mvp.view.SearchResultView;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanSearchResultFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = SearchResultModule.class)
public interface SearchResultComponent extends BaseMvpComponent<SearchResultView, SearchResultPresenter> {
    /**
     * Another result fragment needs its own overload here, since Dagger matches inject methods by
     * exact type.
     */
    void inject(WomanSearchResultFragment womanSearchResultFragment);
}
