/*
 * Gender-choice screen of onboarding, built the same way as the other register activities. A
 * container layout holds one fragment, and a screen-level subcomponent is exposed through
 * HasComponent so the fragment can be injected. No extras are read, so the screen needs no input
 * from whoever starts it.
 */
package com.minenor.dinner.module.register.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.register.di.component.GenderSelectComponent;
import com.minenor.dinner.module.register.di.module.GenderSelectModule;
import com.minenor.dinner.module.register.mvp.view.impl.GenderSelectFragment;

/**
 * Onboarding: hosts GenderSelectFragment and gives it its component.
 */
public class GenderSelectActivity extends BaseInjectActivity implements HasComponent<GenderSelectComponent> {

    private GenderSelectComponent mComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        replaceFragment(new GenderSelectFragment());
    }

    @Override
    protected void initializeInjector() {
        // Derived from the app-wide component; each activity instance gets its own.
        mComponent = App.get().appComponent().plus(new GenderSelectModule());
    }

    @Override
    public GenderSelectComponent getComponent() {
        return mComponent;
    }
}
