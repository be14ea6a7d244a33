/*
 * Hosts one GiftListFragment in the shared container layout, built from the launching intent's
 * "gender" int extra.
 */
package com.minenor.dinner.module.message;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class GiftListActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // A missing extra yields 0.
        int gender = getIntent().getIntExtra("gender", 0);
        replaceFragment(GiftListFragment.getInstance(gender));
    }
}
