/*
 * Hosts the favorites screen by setting a container layout and placing a new ColectFragment in it
 * each time onCreate runs.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

/**
 * 收藏页面
 */
public class CollectActivity extends BaseActivity {


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_container);
		ColectFragment colectFragment =new ColectFragment();
		replaceFragment(colectFragment);
	}
}
