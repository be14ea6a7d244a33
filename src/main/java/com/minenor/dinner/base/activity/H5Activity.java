package com.minenor.dinner.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.utils.NavigateManager;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseInjectActivity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.base.di.H5Component;
import com.minenor.dinner.base.di.H5Module;

/**
 * Web page screen: shows the H5Param's URL (the serializable extra) in H5Fragment. Back goes back
 * in the page's history first; leaving the page opens the param's backTargetClass when it has one,
 * otherwise just closes the screen. A new intent (a notification) loads its URL in this screen.
 */
public class H5Activity extends BaseInjectActivity implements HasComponent<H5Component> {

    private H5Component mComponent;
    private H5Param mParam;
    private H5Fragment mFragment;

    @Override
    public H5Component getComponent() {
        return mComponent;
    }

    @Override
    protected void initializeInjector() {
        mComponent = App.get().appComponent().plus(new H5Module());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParam = readParam(getIntent());
        setContentView(R.layout.fragment_container_with_toolbar);
        if (tvLeft != null) {
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leave();
                }
            });
        }
        mFragment = H5Fragment.newInstance(mParam);
        replaceFragment(mFragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        H5Param param = readParam(intent);
        if (param != null) {
            setIntent(intent);
            mParam = param;
            if (mFragment != null) {
                mFragment.load(param);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mFragment != null && mFragment.goBack()) {
            return;
        }
        leave();
    }

    /**
     * Leaves the page: to the back target when the param names one, else back to the caller.
     */
    public void leave() {
        if (mParam != null && mParam.getBackTargetClass() != null) {
            NavigateManager.forward(this, mParam.getBackTargetClass());
        } else {
            finish();
        }
    }

    /**
     * Shows the page's title in the title bar.
     */
    public void setPageTitle(CharSequence title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    private static H5Param readParam(Intent intent) {
        Object extra = intent == null ? null : intent.getSerializableExtra(NavigateManager.EXTRA_PARAM);
        return extra instanceof H5Param ? (H5Param) extra : null;
    }
}
