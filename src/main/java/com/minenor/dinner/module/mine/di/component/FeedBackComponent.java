/*
 * Dagger subcomponent whose bindings come from FeedBackModule under ActivityScope, extending
 * BaseMvpComponent with FeedBackView and FeedBackPresenter as view and presenter types.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.FeedBackFragment;
import com.minenor.dinner.module.mine.di.module.FeedBackModule;
import com.minenor.dinner.module.mine.mvp.presenter.FeedBackPresenter;
import com.minenor.dinner.module.mine.mvp.view.FeedBackView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {FeedBackModule.class})
public interface FeedBackComponent  extends BaseMvpComponent<FeedBackView, FeedBackPresenter>{
    // Takes a FeedBackFragment and fills its @Inject members; they stay unset until this runs.
    void inject(FeedBackFragment activity);
}
