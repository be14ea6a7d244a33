/*
 * Runs the splash screen. When the view is created it sends a system-config request and a
 * login-user request, starts the location service, and schedules routing after three seconds. The
 * presenter reports back through the SplashView callbacks. A returned user triggers a token login,
 * whose response is kept in mTokenLoginResponse. A config with an opening image shows that image
 * and the skip controls. excute reads mTokenLoginResponse to choose StartActivity or the login
 * flow, so routing depends on the token login finishing before it runs. The skip button and the
 * image click call excute early.
 */
package com.minenor.dinner.module.main.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.LogUtil;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.SplashActivity;
import com.minenor.dinner.StartActivity;
import com.minenor.dinner.base.LocationService;
import com.minenor.dinner.base.LoginFlow;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.base.common.NimAgent;
import com.minenor.dinner.base.common.UIKitAgent;
import com.minenor.dinner.base.session.Session;
import com.minenor.dinner.module.hunt.request.GetSystemRequest;
import com.minenor.dinner.module.hunt.response.GetSystemConfigResponse;
import com.minenor.dinner.module.main.di.SplashComponent;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.TextUtil;

public class SplashFragment extends DaggerMvpFragment<SplashView, SplashPresenter, SplashComponent> implements SplashView {
    private long mStartTime;
    /**
     * Delay in milliseconds before excute runs. The 3000 ms progress animation in onViewCreated
     * matches it, so the ring fills just as the wait ends.
     */
    private final static long STAY_TIME = 3000;
    /**
     * First user returned by the login-user request. Once it is non-null, a token login has
     * already been sent and later callbacks are ignored.
     */
    private LoginResponse mLoginResponse;
    private boolean mCanSkip;


    /**
     * Result of the token login. If it is still null when excute runs, the user is treated as not
     * logged in and sent to StartActivity.
     */
    private LoginResponse mTokenLoginResponse;


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_splash;
    }

    @Override
    public SplashPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Bind(R.id.pb)
    CircularProgressBar pb;
    @Bind(R.id.bg_img)
    ImageView bgImg;
    @Bind(R.id.layout_id)
    FrameLayout layout;
    @Bind(R.id.fl_skip)
    FrameLayout frameLayout;

    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 隐藏状态栏
        layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        mStartTime = System.currentTimeMillis();

        LogUtil.e(SplashActivity.TAG, "onViewCreated");
        LogUtil.e(SplashActivity.TAG, "mLoginResponse is null" + (mLoginResponse == null));
        // Both requests go out before the timer is posted, and their callbacks must arrive within
        // STAY_TIME to affect the image shown or where excute navigates.
        getSystemConfig();
        startLocationService();
        getLoginUser();
        int time = 3000;
        pb.setProgressWithAnimation(100, time);
        // new Handler() binds to the calling thread's looper, here the main thread, so excute runs
        // on the UI thread after STAY_TIME.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                excute();
            }
        }, STAY_TIME);

    }


    /**
     * Returns early when the host activity is finishing, because this delayed call can outlive it.
     * With no token login result it opens StartActivity. Otherwise LoginFlow.doFlow receives the
     * response, and MainActivity opens only when doFlow returns false.
     */
    private void excute() {
        //判断activity是不是死了
        if (AppUtil.isActivityFinish(getActivity())) {
            LogUtil.e(SplashActivity.TAG, "postDelayed isActivityFinish");
            return;
        }
        LogUtil.e(SplashActivity.TAG, "postDelayed mLoginResponse is null" + (mLoginResponse == null));
        //判断有没有登陆，登陆了跳主页，没有跳登陆注册页面
        if (mTokenLoginResponse == null) {
            NavigateManager.forward(getActivity(), StartActivity.class);
        } else {
            // A true result from doFlow suppresses the jump to MainActivity.
            boolean res = LoginFlow.doFlow(getActivity(), mTokenLoginResponse);
            if (!res) {
                NavigateManager.forward(getActivity(), MainActivity.class);
            }
        }
    }

    private void startLocationService() {
        Intent intent = new Intent(getActivity(), LocationService.class);
        // getActivity() is used directly; this is reached from onViewCreated, while the fragment
        // is attached.
        getActivity().startService(intent);
    }


    //首先调用获取用户信息接口，判断有没有登陆
    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }

    //获取系统配置
    private void getSystemConfig() {
        presenter.execute(new GetSystemRequest());
    }

    /**
     * 获取用户信息成功
     *
     * @param response
     */
    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first success is acted on, so a repeated delivery cannot send a second token
        // login.
        if (mLoginResponse == null) {
            mLoginResponse = response;
            //根据本地存储的token，调用token登陆
            Command.doTokenLogin(presenter, response.getUserInfo().getBasic().getToken());
        }
    }


    /**
     * 没有登陆
     */
    @Override
    public void onNoLogin() {
    }

    /**
     * token登陆成功，
     *
     * @param response
     */
    @Override
    public void onLoginSuccess(LoginResponse response) {
        // Only the first token-login success is processed. It stores gender, uid and IM token in
        // preferences, clears Session, and logs in to the IM kit with that uid and IM token.
        if (mTokenLoginResponse == null) {
        PrefUtils.putInt("gender", response.getUserInfo().getBasic().getGender(), getActivity());
          Session.clear();
            //记录存储已经调用了token登陆了这个值
            mTokenLoginResponse = response;
            PrefUtils.putString("uid",response.getUserInfo().getBasic().getUid(),getActivity());
            PrefUtils.putString("im_token",response.getUserInfo().getBasic().getImToken(),getActivity());
            // The IM login result does not affect routing, because excute looks only at
            // mTokenLoginResponse.
            NimAgent.getIntance().getUiKitAgent().login(response.getUserInfo().getBasic().getUid(),response.getUserInfo().getBasic().getImToken(), new UIKitAgent.UIKitLoginCallBack() {
                @Override
                public void loginSuccess() {

                    Log.e("yuelan","云信登录成功");
                }

                @Override
                public void loginFailure(String msg) {

                }
            });
        }

    }


    /**
     * token 登陆失败，
     *
     * @param msg
     */
    @Override
    public void onLoginError(String msg) {
        onNoLogin();
    }

    @OnClick({R.id.fl_skip,R.id.bg_img})
    public void onViewClick(View v) {
        // fl_skip simply runs excute without waiting for the timer. bg_img first runs excute, then
        // overlays H5Activity with the jump URL and finishes the splash activity.
        switch (v.getId()) {
            case R.id.bg_img:
                // mJumpUrl stays null until getSystemSuccess sets it, so taps on the image before
                // the config arrives do nothing.
                if (!TextUtils.isEmpty(mJumpUrl)) {
                    excute();
                    H5Param param = new H5Param();
                    param.setTargetUrl(mJumpUrl);
                    NavigateManager.overlay(getActivity(), H5Activity.class, param);
                    getActivity().finish();
                }
                break;
            case R.id.fl_skip:
                excute();
                break;
        }
    }

    /**
     * Set by getSystemSuccess from the config's open_url and read by the image click.
     */
    private String mJumpUrl = null;//跳转地址

    @Override
    public void getSystemSuccess(GetSystemConfigResponse data) {
        // The skip button, bottom bar and image appear only when TextUtil.notNull accepts
        // open_image. Otherwise they keep their layout visibility and mJumpUrl stays null.
        if (TextUtil.notNull(data.getSystemConfigInfo().getOpen_image())) {
            frameLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            mJumpUrl = data.getSystemConfigInfo().getOpen_url();
            // Glide loads the image into bgImg asynchronously, tied to the activity's lifecycle.
            Glide.with(getActivity()).load(data.getSystemConfigInfo().getOpen_image()).into(bgImg);
        }
    }

}
