/*
 * Dagger subcomponent built on MyGiftModule under ActivityScope, extending BaseMvpComponent with
 * MyGiftView as the view and MyGiftPresenter as the presenter.
 */
package com.minenor.dinner.module.mine.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.mine.MyGiftFragment;
import com.minenor.dinner.module.mine.di.module.MyGiftModule;
import com.minenor.dinner.module.mine.mvp.presenter.MyGiftPresenter;
import com.minenor.dinner.module.mine.mvp.view.MyGiftView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {MyGiftModule.class})
public interface MyGiftComponent extends BaseMvpComponent<MyGiftView,MyGiftPresenter> {
    // Injects the fragment's @Inject fields from MyGiftModule's graph before they are read.
    void inject(MyGiftFragment fragment);

}
