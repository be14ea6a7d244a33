/*
 * First bind-phone screen: it shows the phone-entry fragment in the shared container layout and
 * holds the subcomponent that the fragment gets through getComponent. The component field stays
 * null until initializeInjector runs, so the fragment may only ask for it after that.
 */
package com.minenor.dinner.module.register.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.register.di.component.BindInputPhoneComponent;
import com.minenor.dinner.module.register.di.module.BindInputPhoneModule;
import com.minenor.dinner.module.register.mvp.view.impl.BindInputPhoneFragment;

/**
 * Onboarding, bind phone step 1: hosts BindInputPhoneFragment and gives it its component.
 */
public class BindInputPhoneActivity extends BaseInjectActivity implements HasComponent<BindInputPhoneComponent> {

    private BindInputPhoneComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        replaceFragment(new BindInputPhoneFragment());
    }

    @Override
    protected void initializeInjector() {
        // The app component extended with the bind-phone module, which provides the get-code use
        // case.
        mComponent = App.get().appComponent().plus(new BindInputPhoneModule());
    }

    @Override
    public BindInputPhoneComponent getComponent() {
        return mComponent;
    }
}
