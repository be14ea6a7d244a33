/*
 * Dagger subcomponent in ActivityScope that uses InformationModule and types BaseMvpComponent with
 * InformationPageView and InformationPresenter.
 */
package com.minenor.dinner.module.message.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.message.ChattingFragment;
import com.minenor.dinner.module.message.di.module.InformationModule;
import com.minenor.dinner.module.message.mvp.presenter.InformationPresenter;
import com.minenor.dinner.module.message.mvp.view.InformationPageView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = InformationModule.class)
public interface InformationComponent extends BaseMvpComponent<InformationPageView, InformationPresenter> {
    /**
     * Injects a ChattingFragment, not a class named after Information, so this is the graph that
     * serves that fragment.
     */
    void inject(ChattingFragment fragment);
}
