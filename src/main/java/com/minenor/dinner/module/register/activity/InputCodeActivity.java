/*
 * Second step of sign-up or login: it shows the code-entry fragment for the phone number passed in
 * as the serializable extra and supplies that fragment's subcomponent. Back does not return
 * through the task stack. Instead it opens the phone-entry screen again, where a different number
 * can be entered.
 */
package com.minenor.dinner.module.register.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.register.di.component.InputCodeComponent;
import com.minenor.dinner.module.register.di.module.InputCodeModule;
import com.minenor.dinner.module.register.mvp.view.impl.InputCodeFragment;

/**
 * Sign-up / login step 2: hosts InputCodeFragment for the phone passed as the serializable extra
 * (a String).
 */
public class InputCodeActivity extends BaseInjectActivity implements HasComponent<InputCodeComponent> {

    private InputCodeComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // Must be a String or the cast fails; it is passed unchanged to the fragment factory.
        String phone = (String) NavigateManager.getSerializableExtra(this);
        replaceFragment(InputCodeFragment.getInstance(phone));
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new InputCodeModule());
    }

    @Override
    public InputCodeComponent getComponent() {
        return mComponent;
    }

    /**
     * The phone screen was finished when this one opened, so back goes to a new one.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling, which finishes this activity, does
        // not run here.
        NavigateManager.forward(this, InputPhoneActivity.class);
    }
}
