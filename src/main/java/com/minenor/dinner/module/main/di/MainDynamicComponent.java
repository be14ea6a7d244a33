/*
 * Activity-scoped Dagger subcomponent that injects MainDynamicFragment and, through
 * BaseMvpComponent, supplies the LovePresenter for LoveView, drawing bindings from
 * MainDynamicModule, which declares none.
 */
package com.minenor.dinner.module.main.di;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.dynamic.mvp.presenter.LovePresenter;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;
import com.minenor.dinner.module.main.MainDynamicFragment;
import com.minenor.dinner.module.main.di.module.MainDynamicModule;

import dagger.Subcomponent;

/**
 * 脉搏主页
 */
@ActivityScope
@Subcomponent(modules = {MainDynamicModule.class})
public interface MainDynamicComponent extends BaseMvpComponent<LoveView, LovePresenter> {
    void inject(MainDynamicFragment mainDynamicFragment);

}
