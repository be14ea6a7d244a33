/*
 * Runs the start screen's two sign-in routes: the WeChat entry asks the Umeng share API for the
 * user's WeChat profile, and the phone entry opens InputPhoneActivity. When the Umeng callback
 * completes, the profile map goes to the presenter as a WeiXinLoginRequest. The presenter answers
 * through onWeiXinLoginSuccess, which stores gender and uid, starts the IM login through NimAgent,
 * clears the session, and lets LoginFlow pick the next screen, with MainActivity as the fallback.
 * onStart and onStop keep the isStop flag that the Umeng error callback reads.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selmetix.base.C;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.response.DelLoginUserResponse;
import com.selmetix.data.register.request.WeiXinLoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.LoginFlow;
import com.minenor.dinner.base.common.NimAgent;
import com.minenor.dinner.base.common.UIKitAgent;
import com.minenor.dinner.base.session.Session;
import com.minenor.dinner.module.register.activity.InputPhoneActivity;
import com.minenor.dinner.module.register.di.component.StartComponent;
import com.minenor.dinner.module.register.mvp.presenter.StartPresenter;
import com.minenor.dinner.module.register.mvp.view.StartView;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.widget.CarouselViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StartFragment extends DaggerMvpFragment<StartView, StartPresenter, StartComponent> implements StartView {

    @Bind(R.id.carousel_view)
    CarouselViewPager mViewPager;

    private UMShareAPI mShareApi;

    /**
     * Set to true in onStop and back to false in onStart.
     */
    private boolean isStop;

    /**
     * Stays null until the first successful WeChat login. Once it is set, later
     * onWeiXinLoginSuccess calls do nothing, so the login steps run at most once per fragment
     * instance.
     */
    private LoginResponse mLoginResponse;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_start;
    }

    @Override
    public StartPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void showOpLoadingIndicator() {
        LoadingDialogHelper.showOpLoading(getActivity());
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The carousel gets a list holding a single image.
        List<Integer> items = new ArrayList<>();
        items.add(R.drawable.dinner_start_bg_1);
        mViewPager.setImageResIds(items);

        // The config asks for authorization when user info is fetched. It is applied here, before
        // any click can call getPlatformInfo.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareApi = UMShareAPI.get(getActivity());
        mShareApi.setShareConfig(config);

    }

    @OnClick({R.id.ll_weixin_login, R.id.ll_phone_login})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_weixin_login:
                // Umeng is called only when the WeChat package is installed; otherwise a toast is
                // shown and nothing else happens.
                if (AppUtil.isPackageInstalled(getActivity(), C.Pack.PACK_NAME_WEIXIN)) {
                    mShareApi.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
                } else {
                    ToastUtil.showToast(getActivity(), "没有安装微信");
                }
                break;
            case R.id.ll_phone_login:
                NavigateManager.forward(getActivity(), InputPhoneActivity.class);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isStop = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }

    /**
     * Receives the outcome of getPlatformInfo. onStart shows the loading dialog and onError and
     * onCancel hide it. onComplete leaves it showing, and onWeiXinLoginSuccess or showError hides
     * it once the presenter answers.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("applog", "来了3");
            showOpLoadingIndicator();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.i("applog", "来了");
            // The unionid is taken out for its own field, while the whole map, unionid included,
            // is serialized to JSON as the request's WeChat content; a map with no unionid key
            // gives a null id.
            String unionid = data.get("unionid");
            String json = JsonParser.object2Json(data);
            presenter.execute(buildWeiXinLoginRequest(unionid, json));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.i("applog", "来了2:" + t.getMessage());
            hideOpLoadingIndicator();
            // only notify while the fragment is visible
            if (!isStop) {
                Toast.makeText(getActivity().getApplicationContext(), "认证失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideOpLoadingIndicator();
            ToastUtil.showToast(getActivity(), "授权取消");
        }
    };

    private WeiXinLoginRequest buildWeiXinLoginRequest(String unionId, String json) {
        WeiXinLoginRequest request = new WeiXinLoginRequest();
        request.setUnionId(unionId);
        request.setWxContent(json);
        return request;
    }

    @Override
    public void onWeiXinLoginSuccess(LoginResponse response) {
        if (mLoginResponse == null) {
            ToastUtil.showToast(getActivity(), "授权成功");
            // Gender and uid come from the response's basic user info and are written to
            // preferences before the IM login starts.
            PrefUtils.putInt("gender", response.getUserInfo().getBasic().getGender(), getActivity());
            PrefUtils.putString("uid", response.getUserInfo().getBasic().getUid(), getActivity());
            // The IM login is asynchronous, and its callbacks only log and store the token.
            // Navigation below therefore does not wait for it, and the empty message argument is
            // passed straight through.
            loginByNetEase(response.getUserInfo().getBasic().getUid(), response.getUserInfo().getBasic().getImToken(), "");
            Session.clear();
            mLoginResponse = response;
            hideOpLoadingIndicator();
            // LoginFlow.doFlow decides the next screen first; MainActivity is opened only when it
            // returns false.
            if (!LoginFlow.doFlow(getActivity(), mLoginResponse)) {
                NavigateManager.forward(getActivity(), MainActivity.class);
            }
        }
    }

    @Override
    public void onDelLoginUserSuccess(DelLoginUserResponse response) {
        ToastUtil.showToast(getActivity(), "退出成功");
    }

    /**
     * On success the IM token is stored under "im_token". A failure is only logged, so no token is
     * stored and the user sees no message.
     */
    private void loginByNetEase(String accout, String token, final String msg) {
        NimAgent.getIntance().getUiKitAgent().login(accout, token, new UIKitAgent.UIKitLoginCallBack() {
            @Override
            public void loginSuccess() {
                Log.e("applog", "云信登录成功");
                PrefUtils.putString("im_token", token, App.get());
            }

            @Override
            public void loginFailure(String error) {
                Log.e("applog", "云信登录失败:" + error);
            }
        });
    }
}
