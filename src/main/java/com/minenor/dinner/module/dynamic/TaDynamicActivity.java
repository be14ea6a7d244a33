/*
 * Hosts a TaDynamicFragment, created for the user id passed in the "uid" extra, inside the
 * fragment_container layout.
 */
package com.minenor.dinner.module.dynamic;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class TaDynamicActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        String uid=getIntent().getStringExtra("uid");
        replaceFragment(TaDynamicFragment.getInstance(uid));
    }
}
