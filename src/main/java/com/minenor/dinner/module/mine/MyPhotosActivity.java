/*
 * Hosts MyPhotosFragment in a container layout, handing it the Album that NavigateManager reads as
 * a serializable extra for this activity.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.Album;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

public class MyPhotosActivity extends BaseActivity{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        Album ablum = (Album) NavigateManager.getSerializableExtra(this);
        replaceFragment(MyPhotosFragment.getInstance(ablum));
    }
}
