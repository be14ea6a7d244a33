/*
 * Dagger subcomponent built from BindInputPhoneModule and typed for the BindInputPhoneView and
 * BindInputPhonePresenter pair through BaseMvpComponent. Its @ActivityScope bindings are kept once
 * per component instance.
 */
package com.minenor.dinner.module.register.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.register.di.module.BindInputPhoneModule;
import com.minenor.dinner.module.register.mvp.presenter.BindInputPhonePresenter;
import com.minenor.dinner.module.register.mvp.view.BindInputPhoneView;
import com.minenor.dinner.module.register.mvp.view.impl.BindInputPhoneFragment;
import com.minenor.dinner.widget.SmsCountdownLayout;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = BindInputPhoneModule.class)
public interface BindInputPhoneComponent extends BaseMvpComponent<BindInputPhoneView,BindInputPhonePresenter>{

    void inject(BindInputPhoneFragment bindInputPhoneFragment);

    /**
     * The same graph also fills an SmsCountdownLayout, so the layout shares the fragment's scoped
     * instances.
     */
    void inject(SmsCountdownLayout smsCountdownLayout);
}
