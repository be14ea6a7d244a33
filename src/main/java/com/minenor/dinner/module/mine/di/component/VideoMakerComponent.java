/*
 * Dagger subcomponent over VideoMakerModule under ActivityScope that reuses SaveVideoView and
 * SaveVideoPresenter as its BaseMvpComponent types, the same pair SaveVideoComponent uses.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.VideoMakerFragment;
import com.minenor.dinner.module.mine.di.module.VideoMakerModule;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter;
import com.minenor.dinner.module.mine.mvp.view.SaveVideoView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {VideoMakerModule.class})
public interface VideoMakerComponent extends BaseMvpComponent<SaveVideoView, SaveVideoPresenter>{
    // Fills VideoMakerFragment's @Inject members from VideoMakerModule's bindings before use.
    void inject(VideoMakerFragment fragment);
}
