/*
 * Sets the fragment_container layout and places a new MessageNotifyFragment in it through
 * replaceFragment.
 */
package com.minenor.dinner.module.message;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class MessageNotifyActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_container);

        MessageNotifyFragment fragment = new MessageNotifyFragment();

        replaceFragment(fragment);
    }
}
