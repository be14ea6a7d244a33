/*
 * Dagger subcomponent from MineBindInputPhoneModule under ActivityScope, typed to
 * MineInputPhoneView and MineInputPhonePresenter, with injection methods for a fragment and for
 * SmsCountdownLayout.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.MineInputPhoneFragment;
import com.minenor.dinner.module.mine.di.module.MineBindInputPhoneModule;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputPhonePresenter;
import com.minenor.dinner.module.mine.mvp.view.MineInputPhoneView;
import com.minenor.dinner.widget.SmsCountdownLayout;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {MineBindInputPhoneModule.class})
public interface MineInputPhoneComponent extends BaseMvpComponent<MineInputPhoneView, MineInputPhonePresenter>{
    // Sets MineInputPhoneFragment's @Inject fields; they stay unset until this is called.
    void inject(MineInputPhoneFragment fragment);

    // Overload for the SmsCountdownLayout widget, which is built outside Dagger, so its @Inject
    // fields stay empty until this is called on it.
    void inject(SmsCountdownLayout smsCountdownLayout);
}
