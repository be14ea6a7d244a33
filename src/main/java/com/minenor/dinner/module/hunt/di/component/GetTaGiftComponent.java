/*
 * Dagger subcomponent taking its bindings from GetTaGiftModule under ActivityScope, typed through
 * BaseMvpComponent on GetTaGiftView and GetTaGiftPresenter.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.TaGiftFragment;
import com.minenor.dinner.module.hunt.di.module.GetTaGiftModule;
import com.minenor.dinner.module.hunt.mvp.presenter.GetTaGiftPresenter;
import com.minenor.dinner.module.hunt.mvp.view.GetTaGiftView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = GetTaGiftModule.class)
public interface GetTaGiftComponent extends BaseMvpComponent<GetTaGiftView, GetTaGiftPresenter> {
    void inject(TaGiftFragment taGiftFragment);
}
