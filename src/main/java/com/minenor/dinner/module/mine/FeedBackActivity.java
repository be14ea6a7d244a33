/*
 * Hosts FeedBackFragment by putting a new instance into the shared fragment_container layout
 * through the base activity's replaceFragment.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        FeedBackFragment fragment = new FeedBackFragment();
        replaceFragment(fragment);
    }


}
