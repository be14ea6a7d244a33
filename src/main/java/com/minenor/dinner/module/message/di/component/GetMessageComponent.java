/*
 * Dagger subcomponent in ActivityScope that builds its graph from GetMessageModule and ties the
 * MessageNotifyChildView and MessageNotifyChildPresenter pair to BaseMvpComponent.
 */
package com.minenor.dinner.module.message.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.message.MessageNotifyChildFragment;
import com.minenor.dinner.module.message.di.module.GetMessageModule;
import com.minenor.dinner.module.message.mvp.presenter.MessageNotifyChildPresenter;
import com.minenor.dinner.module.message.mvp.view.MessageNotifyChildView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = GetMessageModule.class)
public interface GetMessageComponent extends BaseMvpComponent<MessageNotifyChildView, MessageNotifyChildPresenter> {
    void inject(MessageNotifyChildFragment fragment);
}
