/*
 * Shows the publish-dynamic screen in one fragment container and passes results of started
 * activities on to that fragment, since they arrive at this activity. Results that are not OK are
 * dropped, and the request code picks the mode handed on.
 */
package com.minenor.dinner.module.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;
import com.minenor.dinner.util.QuPaiUtil;

/**
 * Hosts PublicDynamicFragment (publish a dynamic) and forwards video results to it: an OK result
 * of the QuPai recorder (request 100) as mode 100, any other result (the local video picked by the
 * fragment) as mode 10.
 */
public class PublicDynamicActivity extends BaseActivity {

    /**
     * Held so the results reach the instance this activity created in onCreate.
     */
    private PublicDynamicFragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        fragment = new PublicDynamicFragment();
        replaceFragment(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a fragment there is nowhere to deliver the result, so it is ignored.
        if (fragment == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == QuPaiUtil.REQUESTCODE_ACTION_QUPAI) {
            fragment.onCaptureVideoReturn(data, QuPaiUtil.REQUESTCODE_ACTION_QUPAI);
        } else if (resultCode == RESULT_OK) {
            fragment.onCaptureVideoReturn(data, 10);
        }
    }
}
