/*
 * Dagger subcomponent drawing bindings from UpdatePhotosModule under ActivityScope, extending
 * BaseMvpComponent with MyPhotosView as the view type and UpdatePhotosPresenter as the presenter
 * type.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.MyPhotosFragment;
import com.minenor.dinner.module.mine.di.module.UpdatePhotosModule;
import com.minenor.dinner.module.mine.mvp.presenter.UpdatePhotosPresenter;
import com.minenor.dinner.module.mine.mvp.view.MyPhotosView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {UpdatePhotosModule.class})
public interface UpdatePhotosComponent extends BaseMvpComponent<MyPhotosView, UpdatePhotosPresenter>{
    // Injects MyPhotosFragment's @Inject fields from this subcomponent; they stay unset until this
    // is called.
    void inject(MyPhotosFragment fragment);

}
