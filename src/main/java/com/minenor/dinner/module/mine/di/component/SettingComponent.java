/*
 * Dagger subcomponent providing SettingModule's bindings under ActivityScope and extending
 * BaseMvpComponent with SettingView and SettingPresenter as its types.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.SettingFragment;
import com.minenor.dinner.module.mine.di.module.SettingModule;
import com.minenor.dinner.module.mine.mvp.presenter.SettingPresenter;
import com.minenor.dinner.module.mine.mvp.view.SettingView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {SettingModule.class})
public interface SettingComponent extends BaseMvpComponent<SettingView, SettingPresenter>{
    // Sets SettingFragment's @Inject fields; call before the fragment reads them.
    void inject(SettingFragment activity);

}
