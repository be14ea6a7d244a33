/*
 * Dagger subcomponent that draws bindings from ChargeModule under the ActivityScope annotation and
 * extends BaseMvpComponent with ChargeView and ChargePresenter as its type arguments.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.ChargeFragment;
import com.minenor.dinner.module.mine.di.module.ChargeModule;
import com.minenor.dinner.module.mine.mvp.presenter.ChargePresenter;
import com.minenor.dinner.module.mine.mvp.view.ChargeView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ChargeModule.class})
public interface ChargeComponent extends BaseMvpComponent<ChargeView, ChargePresenter>{
    // Fills the fragment's @Inject members from ChargeModule's bindings; call before reading them.
    void inject(ChargeFragment fragment);

}
