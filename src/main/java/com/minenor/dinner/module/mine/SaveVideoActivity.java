/*
 * Hosts a SaveVideoFragment built from the VideoInfoSec extra passed by the caller, and forwards
 * every activity result to that fragment. An OK result for request code 100 is passed on with code
 * 100; every other result, including a cancelled one, is passed on with code 10, together with the
 * returned intent, which may be null.
 */
package com.minenor.dinner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;
import com.minenor.dinner.module.mine.model.VideoInfoSec;

public class SaveVideoActivity extends BaseActivity {


    private SaveVideoFragment fragment;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The extra is read through NavigateManager and cast to VideoInfoSec.
        VideoInfoSec info = (VideoInfoSec) NavigateManager.getSerializableExtra(this);
        fragment = SaveVideoFragment.getInstance(info);
        replaceFragment(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold for code 100; for example, request code 100 with a cancelled
        // result still goes to the fragment as code 10.
        if(resultCode == RESULT_OK && requestCode == 100){
            if (fragment != null) {
                fragment.onCaptureVideoReturn(data,100);
            }
        }else{
            if (fragment != null) {
                fragment.onCaptureVideoReturn(data,10);
            }
        }
    }
}
