/*
 * Dagger subcomponent that supplies objects from EditDateModule, scoped per instance by
 * ActivityScope, and extends BaseMvpComponent with EditDateView and EditDatePresenter.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.EditDateFragment;
import com.minenor.dinner.module.mine.di.module.EditDateModule;
import com.minenor.dinner.module.mine.mvp.presenter.EditDatePresenter;
import com.minenor.dinner.module.mine.mvp.view.EditDateView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {EditDateModule.class})
public interface EditDateComponent extends BaseMvpComponent<EditDateView, EditDatePresenter>{
    // Sets the fragment's @Inject fields from EditDateModule's bindings; the fragment must call
    // this before using them.
    void inject(EditDateFragment fragment);

}
