/*
 * Dagger subcomponent built from InputPhoneModule and typed for the InputPhoneView and
 * InputPhonePresenter pair through BaseMvpComponent. Its @ActivityScope bindings are kept once per
 * component instance.
 */
package com.minenor.dinner.module.register.di.component;

import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.minenor.dinner.module.register.di.module.InputPhoneModule;
import com.minenor.dinner.module.register.mvp.presenter.InputPhonePresenter;
import com.minenor.dinner.module.register.mvp.view.InputPhoneView;
import com.minenor.dinner.module.register.mvp.view.impl.InputPhoneFragment;
import com.minenor.dinner.widget.SmsCountdownLayout;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = InputPhoneModule.class)
public interface InputPhoneComponent extends BaseMvpComponent<InputPhoneView, InputPhonePresenter> {

    void inject(InputPhoneFragment inputPhoneFragment);

    /**
     * The same graph also fills an SmsCountdownLayout, so the layout shares the fragment's scoped
     * instances.
     */
    void inject(SmsCountdownLayout smsCountdownLayout);

}
