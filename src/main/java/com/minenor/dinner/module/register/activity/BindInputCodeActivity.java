/*
 * Second bind-phone screen: it reads the phone number handed over by the previous screen and shows
 * the code-entry fragment for that number. It also exposes a subcomponent built from the app-wide
 * component, so the fragment can inject itself through getComponent. getComponent returns null
 * until initializeInjector has run.
 */
package com.minenor.dinner.module.register.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.register.di.component.BindInputCodeComponent;
import com.minenor.dinner.module.register.di.module.BindInputCodeModule;
import com.minenor.dinner.module.register.mvp.view.impl.BindInputCodeFragment;

/**
 * Onboarding, bind phone step 2: hosts BindInputCodeFragment for the phone passed as the
 * serializable extra (a String).
 */
public class BindInputCodeActivity extends BaseInjectActivity implements HasComponent<BindInputCodeComponent> {

    private BindInputCodeComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The cast assumes the starter put a String; any other Serializable type throws
        // ClassCastException here.
        String phone = (String) NavigateManager.getSerializableExtra(this);
        replaceFragment(BindInputCodeFragment.getInstance(phone));
    }

    @Override
    protected void initializeInjector() {
        // Each call builds a fresh subcomponent from the app component and this screen's module,
        // replacing any earlier one.
        mComponent = App.get().appComponent().plus(new BindInputCodeModule());
    }

    @Override
    public BindInputCodeComponent getComponent() {
        return mComponent;
    }
}
