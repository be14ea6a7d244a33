package com.minenor.dinner.base;

import android.os.Bundle;

/**
 * A screen whose fragments take their Dagger component from it (through HasComponent). The
 * component is built by initializeInjector() at the very start of onCreate, before the fragment
 * manager re-creates saved fragments, so those fragments find it too.
 */
public abstract class BaseInjectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initializeInjector();
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the component that getComponent() returns.
     */
    protected abstract void initializeInjector();
}
