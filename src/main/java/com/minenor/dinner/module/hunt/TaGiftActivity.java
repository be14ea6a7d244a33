/*
 * Hosts a TaGiftFragment in the fragment container and passes along the uid string read from the
 * launching intent.
 */
package com.minenor.dinner.module.hunt;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class TaGiftActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // uid is null if the intent has no uid extra, and it is forwarded unchanged.
        String uid = getIntent().getStringExtra("uid");
        replaceFragment(TaGiftFragment.getInstance(uid));
    }
}
