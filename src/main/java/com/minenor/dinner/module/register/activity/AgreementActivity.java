/*
 * Shows the agreement page full-size in a WebView built in code and added to the layout's
 * container, lets Back walk the page's history before closing the screen, and tears the WebView
 * down in onDestroy. The WebView lives from onCreate to onDestroy, and both later methods check it
 * for null.
 */
package com.minenor.dinner.module.register.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.selmetix.base.C;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

/**
 * The user agreement: a web page of the app's server (h5/agreement under C.Api.BASE_URL) shown in
 * a WebView under the title bar. The "extra_url" the phone screen passes names a host outside the
 * app's server, so the page is always taken from the server.
 */
public class AgreementActivity extends BaseActivity {

    private WebView mWebView;

    /**
     * Address of the agreement page on the app's server.
     */
    private static String getAgreementUrl() {
        return C.Api.BASE_URL + "h5/agreement";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_with_toolbar);
        // tvTitle is a BaseActivity field; the title is set only when it exists, so a layout
        // without a title view does not crash here.
        if (tvTitle != null) {
            tvTitle.setText("用户协议");
        }
        mWebView = new WebView(this);
        // Links inside the agreement stay in this screen instead of opening a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // The cast requires R.id.fl_fragment_container to be a FrameLayout in this layout;
        // match_parent in both directions makes the page fill it.
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_fragment_container);
        container.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.loadUrl(getAgreementUrl());
    }

    @Override
    public void onBackPressed() {
        // For example, after following one link, the first Back returns to the agreement and the
        // second closes the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
