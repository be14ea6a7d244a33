/*
 * Hosts a new MyGiftFragment in the plain fragment container layout and passes it no arguments.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class MyGiftActivity extends BaseActivity{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        MyGiftFragment fragment = new MyGiftFragment();
        replaceFragment(fragment);
    }
}
