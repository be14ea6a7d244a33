/*
 * Dagger subcomponent that binds via JobAuthModule under ActivityScope, reusing CarAuthView as the
 * BaseMvpComponent view type together with JobAuthPresenter.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.JobAuthFragment;
import com.minenor.dinner.module.mine.di.module.JobAuthModule;
import com.minenor.dinner.module.mine.mvp.presenter.JobAuthPresenter;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {JobAuthModule.class})
public interface JobAuthComponent extends BaseMvpComponent<CarAuthView,JobAuthPresenter>{
    // Sets JobAuthFragment's @Inject fields from this graph; call before the fragment reads them.
    void inject(JobAuthFragment fragment);

}
