/*
 * Builds a per-screen component and shows whichever profile form Session returns; the form reaches
 * the component through getComponent, so initializeInjector must have run before the form asks for
 * it.
 */
package com.minenor.dinner.module.register.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.base.session.Session;
import com.minenor.dinner.module.register.di.component.BaseProfileWriteComponent;
import com.minenor.dinner.module.register.di.module.BaseProfileWriteModule;

/**
 * Onboarding: hosts the man's or the woman's profile form, as the session (the stored gender)
 * picks it, and gives it its component.
 */
public class BaseProfileWriteActivity extends BaseInjectActivity implements HasComponent<BaseProfileWriteComponent> {

    /**
     * Null until initializeInjector runs.
     */
    private BaseProfileWriteComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The choice of form lives in Session; this screen does not read the gender itself.
        replaceFragment(Session.getInstance().getBaseProfileWriteFragment());
    }

    @Override
    protected void initializeInjector() {
        // Each activity instance gets its own component, made from the app-wide one with a new
        // BaseProfileWriteModule.
        mComponent = App.get().appComponent().plus(new BaseProfileWriteModule());
    }

    @Override
    public BaseProfileWriteComponent getComponent() {
        return mComponent;
    }
}
