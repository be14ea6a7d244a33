/*
 * First step of sign-up or login: it shows the phone-entry fragment and provides its subcomponent.
 * Back opens a fresh start screen instead of finishing. The code screen's back leads here in the
 * same way, so each step's back opens the previous step anew.
 */
package com.minenor.dinner.module.register.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.StartActivity;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.register.di.component.InputPhoneComponent;
import com.minenor.dinner.module.register.di.module.InputPhoneModule;
import com.minenor.dinner.module.register.mvp.view.impl.InputPhoneFragment;

/**
 * Sign-up / login step 1: hosts InputPhoneFragment and gives it its component.
 */
public class InputPhoneActivity extends BaseInjectActivity implements HasComponent<InputPhoneComponent> {

    private InputPhoneComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        replaceFragment(new InputPhoneFragment());
    }

    @Override
    protected void initializeInjector() {
        // Subcomponent of the app-wide component with this screen's module; the field is null
        // until this runs.
        mComponent = App.get().appComponent().plus(new InputPhoneModule());
    }

    @Override
    public InputPhoneComponent getComponent() {
        return mComponent;
    }

    /**
     * The start screen was finished when this one opened, so back goes to a new one.
     */
    @Override
    public void onBackPressed() {
        // The default back handling is not invoked, so the press itself does not finish this
        // activity.
        NavigateManager.forward(this, StartActivity.class);
    }
}
