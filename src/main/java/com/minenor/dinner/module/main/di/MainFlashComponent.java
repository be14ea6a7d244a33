/*
 * Activity-scoped Dagger subcomponent that injects MainFlashFragment and, through
 * BaseMvpComponent, supplies the FlashPagePresenter for FlashPageView, drawing bindings from
 * MianFlashModule, which declares none.
 */
package com.minenor.dinner.module.main.di;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.flash.mvp.presenter.FlashPagePresenter;
import com.minenor.dinner.module.flash.mvp.view.FlashPageView;
import com.minenor.dinner.module.main.MainFlashFragment;
import com.minenor.dinner.module.main.di.module.MianFlashModule;

import dagger.Subcomponent;

/**
 * 闪验主页
 */
@ActivityScope
@Subcomponent(modules = {MianFlashModule.class})
public interface MainFlashComponent extends BaseMvpComponent<FlashPageView, FlashPagePresenter> {
    void inject(MainFlashFragment mainFlashFragment);

}
