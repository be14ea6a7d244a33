/*
 * Dagger subcomponent in ActivityScope that takes its bindings from GetPushMessageModule and types
 * BaseMvpComponent with the MessageNotifyChildSecView and MessageNotifyChildSecPresenter pair.
 */
package com.minenor.dinner.module.message.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.message.MessageNotifyChildSecFragment;
import com.minenor.dinner.module.message.di.module.GetPushMessageModule;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildSecPresenter;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyChildSecView;

import dagger.Subcomponent;

/**
 * A scoped binding is created once per instance of this subcomponent and then reused.
 */
@ActivityScope
@Subcomponent(modules = GetPushMessageModule.class)
public interface GetPushMessageComponent extends BaseMvpComponent<MessageNotifyChildSecView, MessageNotifyChildSecPresenter> {
    void inject(MessageNotifyChildSecFragment fragment);
}
