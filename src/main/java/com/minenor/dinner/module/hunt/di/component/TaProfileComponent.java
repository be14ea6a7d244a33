/*
 * Dagger subcomponent drawing on TaProfileModule under ActivityScope, so one scoped instance per
 * binding is shared within a component instance.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.TaProfileModule;
import com.minenor.dinner.module.hunt.mvp.presenter.TaProfilePresenter;
import com.minenor.dinner.module.hunt.mvp.view.TaProfileView;
import com.minenor.dinner.module.hunt.mvp.view.impl.TaProfileFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = TaProfileModule.class)
public interface TaProfileComponent extends BaseMvpComponent<TaProfileView, TaProfilePresenter> {
    void inject(TaProfileFragment taProfileFragment);
}
