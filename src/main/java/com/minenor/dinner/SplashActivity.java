package com.minenor.dinner;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.di.HasComponent;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.module.main.di.SplashComponent;
import com.minenor.dinner.module.main.di.SplashModule;
import com.minenor.dinner.module.main.mvp.SplashFragment;

/**
 * The launcher: shows the splash page, which then routes to the start page, a pending
 * registration step or the main tabs.
 */
public class SplashActivity extends BaseInjectActivity implements HasComponent<SplashComponent> {

    public static String TAG = "SplashActivity";

    private SplashComponent mComponent;

    @Override
    public SplashComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new SplashModule());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        replaceFragment(new SplashFragment());
    }
}
