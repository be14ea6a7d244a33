/*
 * Dagger subcomponent that draws on ModifyModule under ActivityScope and extends BaseMvpComponent
 * with ModifyView and ModifyPagePresenter as type arguments.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.ModifyDataFragment;
import com.minenor.dinner.module.mine.di.module.ModifyModule;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyPagePresenter;
import com.minenor.dinner.module.mine.mvp.view.ModifyView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ModifyModule.class})
public interface ModifyDataComponent extends BaseMvpComponent<ModifyView, ModifyPagePresenter>{
    // Takes a ModifyDataFragment and sets its @Inject fields from ModifyModule's bindings before
    // use.
    void inject(ModifyDataFragment activity);

}
