/*
 * Hosts the dynamic-message list. It inflates the shared fragment container and installs a new
 * DynamicNotifycationFragment, which loads the login user and its messages itself.
 */
package com.minenor.dinner.module.dynamic;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

/**
 * 动态消息
 */
public class DynamicNotifycationActivity extends BaseActivity {

    private DynamicNotifycationFragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        fragment = new DynamicNotifycationFragment();
        replaceFragment(fragment);
    }
}
