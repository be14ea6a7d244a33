/*
 * Reads the uid from the starting intent and shows a TaPartyFragment for it in a bare fragment
 * container; the activity keeps no state of its own.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

/**
 * Another user's flash dates: hosts TaPartyFragment for the user whose uid the intent carries
 * under "uid".
 */
public class TaPartyActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // getStringExtra returns null when the intent has no "uid", and that null goes to
        // TaPartyFragment.getInstance unchanged.
        String uid = getIntent().getStringExtra("uid");
        replaceFragment(TaPartyFragment.getInstance(uid));
    }
}
