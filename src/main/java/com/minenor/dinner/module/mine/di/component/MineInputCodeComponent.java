/*
 * Dagger subcomponent built from MineBindInputCodeModule under ActivityScope, typed to
 * MineInputCodeView and MineInputCodePresenter, with two injection targets: a fragment and a
 * widget.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.MineInputCodeFragment;
import com.minenor.dinner.module.mine.di.module.MineBindInputCodeModule;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputCodePresenter;
import com.minenor.dinner.module.mine.mvp.view.MineInputCodeView;
import com.minenor.dinner.widget.SmsCountdownLayout;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {MineBindInputCodeModule.class})
public interface MineInputCodeComponent extends BaseMvpComponent<MineInputCodeView, MineInputCodePresenter>{
    // Fills the fragment's @Inject members from MineBindInputCodeModule's bindings.
    void inject(MineInputCodeFragment fragment);

    // A separate overload for the SmsCountdownLayout widget, which must call it itself to get its
    // @Inject fields filled from this subcomponent.
    void inject(SmsCountdownLayout smsCountdownLayout);
}
