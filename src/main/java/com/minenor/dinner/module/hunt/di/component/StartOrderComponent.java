/*
 * Dagger subcomponent built from StartOrderModule under ActivityScope, typed on StartOrderView and
 * StartOrderPresenter through BaseMvpComponent.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.StartOrderModule;
import com.minenor.dinner.module.hunt.mvp.presenter.StartOrderPresenter;
import com.minenor.dinner.module.hunt.mvp.view.StartOrderView;
import com.minenor.dinner.module.hunt.mvp.view.impl.StartOrderFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = StartOrderModule.class)
public interface StartOrderComponent extends BaseMvpComponent<StartOrderView, StartOrderPresenter> {
    void inject(StartOrderFragment fragment);
}
