/*
 * Video counterpart of the dynamic-detail host. It reads the "did" extra from its intent and shows
 * a DynamicDetailVideoFragment for it in the fragment container; the message list opens it for
 * video items.
 */
package com.minenor.dinner.module.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class DynamicDetailVideoActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        Intent intent = getIntent();
        String did = intent.getStringExtra("did");
        replaceFragment(DynamicDetailVideoFragment.getInstance(did));
    }
}
