/*
 * Dagger subcomponent in ActivityScope that uses P2pMessageModule and types BaseMvpComponent with
 * P2pPageView and P2pPagePresenter.
 */
package com.minenor.dinner.module.message.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.message.MessageNewFragment;
import com.minenor.dinner.module.message.di.module.P2pMessageModule;
import com.minenor.dinner.module.message.mvp.presenter.P2pPagePresenter;
import com.minenor.dinner.module.message.mvp.view.P2pPageView;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = P2pMessageModule.class)
public interface P2pMessageComponent extends BaseMvpComponent<P2pPageView, P2pPagePresenter> {

    void inject(MessageNewFragment fragment);
}
