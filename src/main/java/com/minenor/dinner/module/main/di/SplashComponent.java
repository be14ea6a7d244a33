/*
 * Activity-scoped Dagger subcomponent for the splash screen. It injects SplashFragment, and
 * BaseMvpComponent's presenter() hands the fragment its SplashPresenter.
 */
package com.minenor.dinner.module.main.di;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.main.mvp.SplashFragment;
import com.minenor.dinner.module.main.mvp.SplashPresenter;
import com.minenor.dinner.module.main.mvp.SplashView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {SplashModule.class})
public interface SplashComponent extends BaseMvpComponent<SplashView, SplashPresenter> {
    void inject(SplashFragment splashFragment);

}
