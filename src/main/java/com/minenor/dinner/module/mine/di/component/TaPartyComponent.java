/*
 * Dagger subcomponent over TaPartyModule under ActivityScope whose BaseMvpComponent types,
 * FlashPageView and FlashPagePresenter, come from the flash module's mvp package.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.flash.mvp.presenter.FlashPagePresenter;
import com.minenor.dinner.module.flash.mvp.view.FlashPageView;
import com.minenor.dinner.module.mine.TaPartyFragment;
import com.minenor.dinner.module.mine.di.module.TaPartyModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {TaPartyModule.class})
public interface TaPartyComponent extends BaseMvpComponent<FlashPageView, FlashPagePresenter> {
    // Takes a TaPartyFragment and fills its @Inject members from TaPartyModule's bindings.
    void inject(TaPartyFragment activity);
}
