package com.minenor.dinner.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.response.GetChargeResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.data.register.response.SkipResponse;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.LoginFlow;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.base.di.H5Component;
import com.minenor.dinner.base.mvp.presenter.H5Presenter;
import com.minenor.dinner.base.mvp.view.H5View;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PaymentUtil;
import com.minenor.dinner.util.ToastDialog;

/**
 * The web page of H5Activity. Pages call back into the app through the JavaScript object
 * "dinner": pay(packageId, channel) buys a package (charge, then Ping++), skip() skips the man's
 * pay step of the sign-up, close() leaves the page. After a payment the user is logged in again by
 * token, so the new membership shows: during the sign-up the next step opens, otherwise the page
 * reloads.
 */
public class H5Fragment extends DaggerMvpFragment<H5View, H5Presenter, H5Component>
        implements H5View, PaymentUtil.PaymentCallback {

    private static final String ARG_PARAM = "h5_param";
    /** Name of the JavaScript object the pages call. */
    private static final String JS_BRIDGE = "dinner";
    /** user/skip_status type of the man's pay step. */
    private static final String SKIP_TYPE_MAN_PAY = "3";
    /** GetChargeRequest code of a membership package. */
    private static final String PAYMENT_CODE = "10000";

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private H5Param mParam;
    private LoginResponse mLoginResponse;

    public static H5Fragment newInstance(H5Param param) {
        H5Fragment fragment = new H5Fragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_h5;
    }

    @Override
    public H5Presenter createPresenter() {
        return getComponent().presenter();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView = (WebView) view.findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.pb_web);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // Other schemes (tel:, a payment app...) go to whatever app handles them.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // No app handles it: the page stays as it is.
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (getActivity() instanceof H5Activity) {
                    ((H5Activity) getActivity()).setPageTitle(title);
                }
            }
        });
        mWebView.addJavascriptInterface(new JsBridge(), JS_BRIDGE);

        H5Param param = getArguments() == null ? null : (H5Param) getArguments().getSerializable(ARG_PARAM);
        load(param);
        // The logged-in user (for the token of the page's requests).
        presenter.execute(new LoginRequest());
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.removeJavascriptInterface(JS_BRIDGE);
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    /**
     * Loads the param's URL (a param without one loads nothing).
     */
    public void load(H5Param param) {
        mParam = param;
        if (mWebView != null && param != null && !TextUtils.isEmpty(param.getTargetUrl())) {
            mWebView.loadUrl(param.getTargetUrl());
        }
    }

    /**
     * Goes one page back in the page's history.
     *
     * @return false when there is no page to go back to
     */
    public boolean goBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PaymentUtil.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onPaySuccess() {
        ToastDialog.showToast(getActivity(), "支付成功");
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        if (hasUser()) {
            showOpLoadingIndicator();
            Command.doTokenLogin(presenter, getToken());
        } else if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        mLoginResponse = response;
    }

    @Override
    public void onNoLogin() {
        mLoginResponse = null;
    }

    @Override
    public void onGetChargeSuccess(GetChargeResponse response) {
        hideOpLoadingIndicator();
        PaymentUtil.startPay(this, response.getResult().getCharge());
    }

    @Override
    public void onSkipReturn(SkipResponse r) {
        // The stored user is as it was at login; the next step is read from a fresh token login.
        Command.doTokenLogin(presenter, getToken());
    }

    /**
     * The token login after a payment or a skip.
     */
    @Override
    public void onLoginSuccess(LoginResponse response) {
        hideOpLoadingIndicator();
        mLoginResponse = response;
        if (isSignUpStep()) {
            continueLoginFlow();
        } else if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onLoginError(String msg) {
        hideOpLoadingIndicator();
        showError(msg);
    }

    @Override
    public void showOpLoadingIndicator() {
        if (getActivity() != null) {
            LoadingDialogHelper.showOpLoading(getActivity());
        }
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {
        if (getActivity() != null) {
            ToastDialog.showToast(getActivity(), msg);
        }
    }

    /**
     * The man's pay page of the sign-up (Navigator.navigateToH5ManPay) is the page with a back
     * target.
     */
    private boolean isSignUpStep() {
        return mParam != null && mParam.getBackTargetClass() != null;
    }

    /**
     * Opens the next sign-up step, or the main screen when none is left.
     */
    private void continueLoginFlow() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!LoginFlow.doFlow(activity, mLoginResponse)) {
            NavigateManager.forward(activity, MainActivity.class);
        }
    }

    private boolean hasUser() {
        return mLoginResponse != null && mLoginResponse.getUserInfo() != null
                && mLoginResponse.getUserInfo().getBasic() != null;
    }

    private String getToken() {
        return mLoginResponse.getUserInfo().getBasic().getToken();
    }

    /**
     * What the pages may call; each call runs on the main thread.
     */
    private class JsBridge {

        @JavascriptInterface
        public void pay(final String packageId, final String channel) {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (!hasUser()) {
                        return;
                    }
                    showOpLoadingIndicator();
                    Command.doGetCharge(presenter, getToken(), packageId, channel, PAYMENT_CODE, "");
                }
            });
        }

        @JavascriptInterface
        public void skip() {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (!hasUser()) {
                        return;
                    }
                    showOpLoadingIndicator();
                    Command.doSkip(presenter, getToken(), SKIP_TYPE_MAN_PAY);
                }
            });
        }

        @JavascriptInterface
        public void close() {
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() instanceof H5Activity) {
                        ((H5Activity) getActivity()).leave();
                    } else if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }

        private void runOnUi(Runnable action) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(action);
            }
        }
    }
}
