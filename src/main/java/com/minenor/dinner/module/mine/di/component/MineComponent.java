/*
 * Dagger subcomponent taking bindings from MineModule under ActivityScope and extending
 * BaseMvpComponent with MinePageView and MInePagePresenter.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.main.MainMineFragment;
import com.minenor.dinner.module.mine.di.module.MineModule;
import com.minenor.dinner.module.mine.mvp.presenter.MInePagePresenter;
import com.minenor.dinner.module.mine.mvp.view.MinePageView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {MineModule.class})
public interface MineComponent extends BaseMvpComponent<MinePageView, MInePagePresenter>{

    // Injects MainMineFragment, a class from the main package, filling its @Inject fields from
    // MineModule.
    void inject(MainMineFragment activity);
}
