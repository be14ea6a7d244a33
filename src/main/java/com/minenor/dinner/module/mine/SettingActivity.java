/*
 * Shows the settings screen by setting a fragment container layout and placing a new
 * SettingFragment into it through the base class's replaceFragment.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class SettingActivity extends BaseActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_container);

		SettingFragment fragment = new SettingFragment();

		replaceFragment(fragment);
	}


}
