package com.minenor.dinner.module.register.mvp.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.request.BindPhoneRequest;
import com.selmetix.data.register.response.BindPhoneResponse;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.data.register.response.SkipResponse;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.register.activity.BindInputPhoneActivity;
import com.minenor.dinner.module.register.di.component.BindInputCodeComponent;
import com.minenor.dinner.module.register.mvp.presenter.BindInputCodePresenter;
import com.minenor.dinner.module.register.mvp.view.BindInputCodeView;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.widget.NumberInputLayout;
import com.minenor.dinner.widget.SmsCountdownLayout;

import java.util.List;

/**
 * 绑定第三方帐号功能-输入验证码界面
 */
public class BindInputCodeFragment extends DaggerMvpFragment<BindInputCodeView, BindInputCodePresenter, BindInputCodeComponent>
        implements BindInputCodeView, NumberInputLayout.OnInputListener {

    private static final String ARGS_KEY_PHONE = "args_key_phone";

    @Bind(R.id.tv_phone)
    TextView tv_phone;

    @Bind(R.id.number_input_view)
    NumberInputLayout number_input_view;

    @Bind(R.id.countdown_layout)
    SmsCountdownLayout countdown_layout;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_tips)
    TextView tv_tips;
    @Bind(R.id.tv_left)
    ImageView tvLeft;
    @Bind(R.id.title_bar)
    RelativeLayout titleBar;
    private String mPhone;

    private LoginResponse mLoginResponse;

    @Override
    protected void inject() {
        this.getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_bind_input_code;
    }

    @Override
    public BindInputCodePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mPhone = getArguments().getString(ARGS_KEY_PHONE);
        tvLeft.setImageResource(R.drawable.dinner_back);
        // Loads the login user asynchronously; mLoginResponse stays null until
        // onGetLoginUserSuccess arrives, and both the skip button and onInputEnd read it.
        getLoginUser();

        // Assumes mPhone is an 11-digit number with the spaces already stripped; it is shown as
        // 3-4-4, e.g. "13812345678" becomes "138 1234 5678". A null or shorter argument throws
        // here.
        StringBuilder mStringBuilder = new StringBuilder(mPhone.substring(0, 3));
        mStringBuilder.append(" ").append(mPhone.substring(3, 7)).append(" ").append(mPhone.substring(7, 11));
        tv_phone.setText(mStringBuilder.toString());
        countdown_layout.setPhone(mPhone);
        number_input_view.setOnInputListener(this);
        number_input_view.requestFocus();

        // Hides the tip text 3000 ms after the view is created. The checks guard against the
        // delayed run landing after the activity has finished or the views have been unbound.
        tv_tips.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                if (tv_tips != null){
                    tv_tips.setVisibility(View.GONE);
                }
            }
        }, 3000);

        tvRight.setText("跳过");
        tvRight.setTextColor(ActivityCompat.getColor(getActivity(), R.color.color333333));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike BindInputPhoneFragment, this does not wait for the login user, so
                // the tap is ignored until mLoginResponse has been loaded.
                if (mLoginResponse == null) {
                    return;
                }
                showOpLoadingIndicator();
                Command.doSkip(presenter,mLoginResponse.getUserInfo().getBasic().getToken(),"1");
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    /**
     * Asks for confirmation before leaving, and on confirm returns to the phone-entry screen;
     * cancel leaves the user on this screen.
     */
    public void back(){
        AppDialogHelper.showNormalDialog(getActivity(), "您已经获取了验证码，确定要退出绑定吗？", "取消", "确定", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                NavigateManager.forward(getActivity(), BindInputPhoneActivity.class);
            }
        });
    }

    private void getLoginUser(){
        Command.doGetLoginUserCommand(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Delays the input focus request by 500 ms after resume, and skips it if the activity is
        // already finishing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                number_input_view.requestInputFocus();
            }
        }, 500);
    }

    @Override
    public void showOpLoadingIndicator() {
        LoadingDialogHelper.showOpLoading(getActivity());
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    /**
     * The loading dialog is hidden after any error so the user can retry.
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(getActivity(), errorMsg);
        hideOpLoadingIndicator();
    }

    /**
     * The phone passed here must be the 11-digit number without spaces, because onViewCreated
     * splits it by fixed positions.
     */
    public static BindInputCodeFragment getInstance(String phoneStr) {
        BindInputCodeFragment mBindInputCodeFragment = new BindInputCodeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(ARGS_KEY_PHONE, phoneStr);
        mBindInputCodeFragment.setArguments(mBundle);
        return mBindInputCodeFragment;
    }

    /**
     * Joins the entered digits in order into a single code string, e.g. ["1","2","3","4"] gives
     * "1234", and submits it immediately.
     */
    @Override
    public void onInputEnd(List<String> inputList) {
        StringBuilder mStringBuilder = new StringBuilder();
        for (String number : inputList) {
            mStringBuilder.append(number);
        }
        if (mLoginResponse == null) {
            return;
        }
        presenter.execute(buildInputCodeRequest(mStringBuilder.toString()));
    }

    private BindPhoneRequest buildInputCodeRequest(String inputCodeStr) {
        BindPhoneRequest mBindPhoneRequest = new BindPhoneRequest();
        // Throws if the login user has not been received yet.
        mBindPhoneRequest.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        mBindPhoneRequest.setCode(inputCodeStr);
        mBindPhoneRequest.setPhone(mPhone);
        // The country code is always "86"; the phone is sent exactly as it was passed in.
        mBindPhoneRequest.setCountryCode("86");
        return mBindPhoneRequest;
    }

    @Override
    public void onBindPhoneSuccess(BindPhoneResponse response) {
        NavigateManager.forward(getActivity(), MainActivity.class);
    }

    /**
     * Keeps the login user that supplies the token for the skip and bind requests.
     */
    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        mLoginResponse = response;
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onSkipReturn(SkipResponse response) {
        hideOpLoadingIndicator();
        NavigateManager.forward(getActivity(), MainActivity.class);
    }
}
