/*
 * Dagger subcomponent providing GetMoneyModule's bindings under ActivityScope, extending
 * BaseMvpComponent with GetMoneyView and GetMoneyPresenter as its type arguments.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.GetMoneyFragment;
import com.minenor.dinner.module.mine.di.module.GetMoneyModule;
import com.minenor.dinner.module.mine.mvp.presenter.GetMoneyPresenter;
import com.minenor.dinner.module.mine.mvp.view.GetMoneyView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {GetMoneyModule.class})
public interface GetMoneyComponent extends BaseMvpComponent<GetMoneyView, GetMoneyPresenter>{
    // Takes a GetMoneyFragment and sets its @Inject fields; they stay unset until this call.
    void inject(GetMoneyFragment activity);
}
