/*
 * Shows the phone number a code was sent to, collects the typed code and logs the user in with it.
 * The phone number arrives in the arguments set by getInstance. onViewCreated formats the number,
 * hands it to the countdown view and waits for the input view to report that entry has finished.
 * When input ends, the digits become a login request for the presenter. On success the fragment
 * starts the IM login, then either opens gender selection for a new registration or stores gender
 * and uid and continues the login flow.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.LoginFlow;
import com.minenor.dinner.base.common.NimAgent;
import com.minenor.dinner.base.common.UIKitAgent;
import com.minenor.dinner.base.session.Session;
import com.minenor.dinner.module.register.activity.GenderSelectActivity;
import com.minenor.dinner.module.register.di.component.InputCodeComponent;
import com.minenor.dinner.module.register.mvp.presenter.InputCodePresenter;
import com.minenor.dinner.module.register.mvp.view.InputCodeView;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.widget.NumberInputLayout;
import com.minenor.dinner.widget.SmsCountdownLayout;

import java.util.List;

/**
* 输入验证码
*/
public class InputCodeFragment extends DaggerMvpFragment<InputCodeView, InputCodePresenter, InputCodeComponent>
        implements InputCodeView, NumberInputLayout.OnInputListener {

    /**
     * Bundle key shared by getInstance and onViewCreated; the phone number is read only from the
     * arguments.
     */
    private static final String ARGS_KEY_PHONE = "args_key_phone";
    private String mPhone;
    @Bind(R.id.tv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.number_input_view)
    NumberInputLayout number_input_view;
    @Bind(R.id.countdown_layout)
    SmsCountdownLayout countdown_layout;
    @Bind(R.id.title_bar)
    RelativeLayout titleBar;
    @Bind(R.id.tv_tips)
    TextView tv_tips;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_input_code;
    }

    @Override
    public InputCodePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivLeft.setImageResource(R.drawable.dinner_back);
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mPhone = getArguments().getString(ARGS_KEY_PHONE);
        // Splits the number into groups of 3, 4 and 4 digits separated by spaces. The phone must
        // have at least 11 characters or substring throws.
        StringBuilder sb = new StringBuilder(mPhone.substring(0, 3));
        sb.append(" ");
        sb.append(mPhone.substring(3, 7));
        sb.append(" ");
        sb.append(mPhone.substring(7, 11));
        tv_phone.setText(sb.toString());
        countdown_layout.setPhone(mPhone);
        number_input_view.setOnInputListener(this);
        number_input_view.requestInputFocus();
        // Hides the tips after three seconds. The null check covers the case where the view was
        // unbound before the delay ran.
        tv_tips.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_tips != null){
                    tv_tips.setVisibility(View.GONE);
                }
            }
        },3000);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests focus again half a second after resume, but only if the activity still exists
        // and is not finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ( getActivity() != null && !getActivity().isFinishing()) {
                    number_input_view.requestInputFocus();
                }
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

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    public static InputCodeFragment getInstance(String phone) {
        InputCodeFragment fragment = new InputCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_PHONE, phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInputEnd(List<String> values) {
        // Joins the entries in list order, so values 1, 2, 3 and 4 give the code 1234.
        StringBuilder sb = new StringBuilder();
        for (String item : values) {
            sb.append(item);
        }
        showOpLoadingIndicator();
        // The loading dialog shown here is hidden again by onLoginSuccess or by showError.
        presenter.execute(buildInputCodeRequest(sb.toString()));
    }

    private LoginRequest buildInputCodeRequest(String code) {
        LoginRequest request = new LoginRequest();
        request.setCode(code);
        request.setPhone(mPhone);
        // The country code is fixed at 86 for every request.
        request.setCountryCode("86");
        return request;
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        hideOpLoadingIndicator();
        // The IM login runs independently of the navigation below; its result only affects the
        // stored im_token.
        loginByNetEase(response.getUserInfo().getBasic().getUid(),response.getUserInfo().getBasic().getImToken(),"");
        // An is_new_reg value of 1 sends the user to gender selection without storing gender or
        // uid here. Any other value takes the returning-user path.
        if (response.getUserInfo().getStatus().getIs_new_reg() == 1) {
            NavigateManager.forward(getActivity(), GenderSelectActivity.class);
        } else {
            Session.clear();
            PrefUtils.putInt("gender",response.getUserInfo().getBasic().getGender(),getActivity());
            PrefUtils.putString("uid",response.getUserInfo().getBasic().getUid(),getActivity());
            if(!LoginFlow.doFlow(getActivity(),response)){
                NavigateManager.forward(getActivity(),MainActivity.class);
            }
        }
    }

    private void loginByNetEase(String accout, final String token, String msg){
        NimAgent.getIntance().getUiKitAgent().login(accout,  token, new UIKitAgent.UIKitLoginCallBack() {
            @Override
            public void loginSuccess() {
                Log.e("yuelan","云信登录成功");
                // The token is saved only after the IM login succeeds; a failure is only logged.
                PrefUtils.putString("im_token",token, App.get());
            }

            @Override
            public void loginFailure(String error) {
                Log.e("yuelan","云信登录失败:"+error);
            }
        });
    }
}
