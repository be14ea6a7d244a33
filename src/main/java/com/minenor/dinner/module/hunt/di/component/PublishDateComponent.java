/*
 * Dagger subcomponent built from PublishDateModule under ActivityScope, so scoped bindings live as
 * long as one instance of this component.
 */
package com.minenor.dinner.module.hunt.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.hunt.di.module.PublishDateModule;
import com.minenor.dinner.module.hunt.mvp.presenter.PublishDatePresenter;
import com.minenor.dinner.module.hunt.mvp.view.PublishDateView;
import com.minenor.dinner.module.hunt.mvp.view.impl.PublishDateFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = PublishDateModule.class)
public interface PublishDateComponent extends BaseMvpComponent<PublishDateView, PublishDatePresenter> {
    void inject(PublishDateFragment publishDateFragment);
}
