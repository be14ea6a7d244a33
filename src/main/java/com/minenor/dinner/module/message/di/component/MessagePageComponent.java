/*
 * Dagger subcomponent in ActivityScope that takes its bindings from MessagePageModule and types
 * BaseMvpComponent with MessagePageView and MessagePagePresenter.
 */
package com.minenor.dinner.module.message.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.message.MessageListNewFragment;
import com.minenor.dinner.module.message.di.module.MessagePageModule;
import com.minenor.dinner.module.message.mvp.presenter.MessagePagePresenter;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = MessagePageModule.class)
public interface MessagePageComponent extends BaseMvpComponent<MessagePageView, MessagePagePresenter> {
    void inject(MessageListNewFragment fragment);
}
