/*
 * Hosts a MyDynamicFragment: it inflates the shared fragment container layout and installs a new
 * instance through replaceFragment.
 */
package com.minenor.dinner.module.dynamic;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class MyDynamicActivity extends BaseActivity {

    private MyDynamicFragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        fragment = new MyDynamicFragment();
        replaceFragment(fragment);
    }
}
