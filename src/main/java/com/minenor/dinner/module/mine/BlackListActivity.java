/*
 * Hosts the blacklist screen: it inflates the shared fragment container layout and passes a new
 * BlackListFragment to the inherited replaceFragment.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class BlackListActivity extends BaseActivity{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        BlackListFragment fragment = new BlackListFragment();
        replaceFragment(fragment);
    }
}
