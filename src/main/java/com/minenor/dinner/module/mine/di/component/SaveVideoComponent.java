/*
 * Dagger subcomponent that binds through SaveVideoModule under ActivityScope, extending
 * BaseMvpComponent with SaveVideoView and SaveVideoPresenter, the same pair VideoMakerComponent
 * uses.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.SaveVideoFragment;
import com.minenor.dinner.module.mine.di.module.SaveVideoModule;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter;
import com.minenor.dinner.module.mine.mvp.view.SaveVideoView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {SaveVideoModule.class})
public interface SaveVideoComponent extends BaseMvpComponent<SaveVideoView, SaveVideoPresenter> {
    // Takes a SaveVideoFragment and fills its @Inject members from this subcomponent.
    void inject(SaveVideoFragment activity);

}
