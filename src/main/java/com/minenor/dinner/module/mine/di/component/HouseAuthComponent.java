/*
 * Dagger subcomponent over HouseAuthModule with ActivityScope; its BaseMvpComponent view type is
 * CarAuthView, the same view type CarAuthComponent uses, paired here with HouseAuthPresenter.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.HouseAuthFragment;
import com.minenor.dinner.module.mine.di.module.HouseAuthModule;
import com.minenor.dinner.module.mine.mvp.presenter.HouseAuthPresenter;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {HouseAuthModule.class})
public interface HouseAuthComponent extends BaseMvpComponent<CarAuthView, HouseAuthPresenter>{
    // Fills the fragment's @Inject members from HouseAuthModule; they stay unset until this is
    // called.
    void inject(HouseAuthFragment fragment);

}
