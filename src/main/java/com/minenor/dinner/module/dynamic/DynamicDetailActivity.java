/*
 * Hosts a dynamic-detail screen. It reads the "did" string extra from the starting intent and puts
 * the fragment built from it into the shared fragment container layout.
 */
package com.minenor.dinner.module.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

/**
 * 动态详情界面
 */
public class DynamicDetailActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        Intent intent = getIntent();
        String did = intent.getStringExtra("did");
        replaceFragment(DynamicDetailFragment.getInstance(did));
    }
}
