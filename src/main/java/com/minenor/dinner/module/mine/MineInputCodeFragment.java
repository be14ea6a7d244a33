/*
 * Drives the screen where the user types an SMS code to bind a phone number. The phone arrives in
 * the arguments bundle written by getInstance. When the view is created, the fragment asks the
 * presenter for the login user, shows the number grouped 3-4-4 and hands it to the countdown
 * widget. When the code input reports that it is complete, the digits are joined and sent as a
 * BindPhoneRequest carrying the stored token, and a successful bind finishes the activity.
 * loginResponse links the two requests: until onGetLoginUserSuccess fills it, a completed code
 * triggers another login-user request instead of a bind.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.request.BindPhoneRequest;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.BindPhoneResponse;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.di.component.MineInputCodeComponent;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputCodePresenter;
import com.minenor.dinner.module.mine.mvp.view.MineInputCodeView;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.widget.NumberInputLayout;
import com.minenor.dinner.widget.SmsCountdownLayout;

import java.util.List;

public class MineInputCodeFragment extends DaggerMvpFragment<MineInputCodeView, MineInputCodePresenter, MineInputCodeComponent> implements MineInputCodeView, NumberInputLayout.OnInputListener {

    /**
     * getInstance writes the phone under this key and onViewCreated reads it back, so both must
     * use the same key.
     */
    private static final String ARGS_KEY_PHONE = "args_key_phone";
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.number_input_view)
    NumberInputLayout number_input_view;
    @Bind(R.id.tv_tips)
    TextView tv_tips;
    @Bind(R.id.countdown_layout)
    SmsCountdownLayout countdown_layout;

    @Bind(R.id.tv_left)
    View tvLeft;

    private String mPhone;
    /**
     * Stays null until onGetLoginUserSuccess runs; onInputEnd checks it before building the bind
     * request that reads its token.
     */
    private LoginResponse loginResponse;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_input_code;
    }

    @Override
    public MineInputCodePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The login user is requested at once, and its result arrives later through
        // onGetLoginUserSuccess.
        presenter.execute(buildLoginRequest());

        // The phone must have at least 11 characters, or substring throws. For example,
        // "13812345678" is shown as "138 1234 5678", and any characters past the eleventh are not
        // displayed.
        mPhone = getArguments().getString(ARGS_KEY_PHONE);
        StringBuilder sb = new StringBuilder(mPhone.substring(0, 3));
        sb.append(" ").append(mPhone.substring(3, 7));
        sb.append(" ").append(mPhone.substring(7, 11));
        tv_phone.setText(sb.toString());
        countdown_layout.setPhone(mPhone);
        number_input_view.setOnInputListener(this);
        number_input_view.requestInputFocus();
        // The tip is hidden after 3000 ms. The null check covers the runnable firing after unbind
        // has cleared tv_tips.
        tv_tips.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_tips != null)
                    tv_tips.setVisibility(View.GONE);
            }
        }, 3000);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延迟请求焦点
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing())
                    number_input_view.requestInputFocus();
            }
        }, 500);
    }

    @Override
    public void onNoLogin() {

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

    /**
     * The phone must be passed here, because onViewCreated reads it from the arguments without a
     * fallback.
     */
    public static MineInputCodeFragment getInstance(String phone) {
        MineInputCodeFragment fragment = new MineInputCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInputEnd(List<String> values) {
        // The digits are joined in list order, so ["1","2","3","4"] becomes "1234".
        StringBuilder sb = new StringBuilder();
        for (String item : values) {
            sb.append(item);
        }
        // Without the login user, the entered code is not sent; the login user is requested again
        // and the method returns.
        if (loginResponse == null) {
            presenter.execute(buildLoginRequest());
            return;
        }
        // The loading dialog shown here is closed by onLoginSuccess on success or by showError on
        // failure.
        showOpLoadingIndicator();
        presenter.execute(buildInputCodeRequest(sb.toString()));
    }


    private BindPhoneRequest buildInputCodeRequest(String value) {
        BindPhoneRequest request = new BindPhoneRequest();
        request.setCode(value);
        request.setPhone(mPhone);
        // Only called once onGetLoginUserSuccess has stored loginResponse.
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        // Every bind request uses the fixed country code "86".
        request.setCountryCode("86");
        return request;
    }


    @Override
    public void onLoginSuccess(BindPhoneResponse response) {
        // A successful bind closes the dialog and finishes the whole hosting activity.
        hideOpLoadingIndicator();
        getActivity().finish();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Storing the response lets the next onInputEnd build a bind request.
        loginResponse = response;
    }
}
