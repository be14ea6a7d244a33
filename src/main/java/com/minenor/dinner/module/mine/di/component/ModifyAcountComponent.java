/*
 * Dagger subcomponent that supplies ModifyAcountModule's bindings under ActivityScope, extending
 * BaseMvpComponent with ModifyAcountView and ModifyAcountPresenter as view and presenter types.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.ModifyAcountFragment;
import com.minenor.dinner.module.mine.di.module.ModifyAcountModule;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyAcountPresenter;
import com.minenor.dinner.module.mine.mvp.view.ModifyAcountView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ModifyAcountModule.class})
public interface ModifyAcountComponent extends BaseMvpComponent<ModifyAcountView, ModifyAcountPresenter>{
    // Injects ModifyAcountFragment's @Inject members from this subcomponent; call before the
    // fragment uses them.
    void inject(ModifyAcountFragment fragment);

}
