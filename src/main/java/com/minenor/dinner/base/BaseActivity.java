package com.minenor.dinner.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.minenor.dinner.R;

/**
 * Base of the app's screens: a host for one fragment in R.id.fl_fragment_container. When the
 * content view has the title bar of fragment_container_with_toolbar, its views are bound to
 * titleBar, tvTitle and tvLeft once setContentView returns, tvLeft closes the screen, and
 * setTitle() is called so a subclass can fill the title.
 */
public class BaseActivity extends AppCompatActivity {

    /** The title bar (R.id.title_bar), or null when the content view has none. */
    protected View titleBar;
    /** The title text (R.id.tv_title), or null. */
    protected TextView tvTitle;
    /** The back button at the left of the title bar (R.id.tv_left), or null. */
    protected ImageView tvLeft;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindTitleBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindTitleBar();
    }

    /**
     * Fills the title bar's title; called at the end of setContentView. Does nothing here.
     */
    public void setTitle() {
    }

    /**
     * Shows fragment in R.id.fl_fragment_container in place of the one there. A null fragment is
     * ignored.
     */
    public void replaceFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_fragment_container, fragment)
                .commit();
    }

    private void bindTitleBar() {
        titleBar = findViewById(R.id.title_bar);
        View title = findViewById(R.id.tv_title);
        tvTitle = title instanceof TextView ? (TextView) title : null;
        View left = findViewById(R.id.tv_left);
        tvLeft = left instanceof ImageView ? (ImageView) left : null;
        if (tvLeft != null) {
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setTitle();
    }
}
