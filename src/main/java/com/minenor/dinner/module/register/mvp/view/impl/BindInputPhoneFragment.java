package com.minenor.dinner.module.register.mvp.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.CheckPhoneResponse;
import com.selmetix.data.register.request.GetCodeRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.data.register.response.SkipResponse;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.register.activity.BindInputCodeActivity;
import com.minenor.dinner.module.register.activity.InputCodeActivity;
import com.minenor.dinner.module.register.di.component.BindInputPhoneComponent;
import com.minenor.dinner.module.register.mvp.presenter.BindInputPhonePresenter;
import com.minenor.dinner.module.register.mvp.view.BindInputPhoneView;
import com.minenor.dinner.util.LoadingDialogHelper;

/**
 * 绑定第三方帐号-输入手机号码界面（步骤1）
 */
public class BindInputPhoneFragment extends DaggerMvpFragment<BindInputPhoneView, BindInputPhonePresenter, BindInputPhoneComponent>
        implements BindInputPhoneView {

    @Bind(R.id.et_phone)
    EditText et_phone;

    @Bind(R.id.tv_next)
    TextView tv_next;

    @Bind(R.id.iv_phone_delete)
    View iv_phone_delete;

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_left)
    ImageView ivLeft;

    private LoginResponse mLoginResponse;

    /**
     * The pending-action value that means skip is to run once the login user has loaded; 0 means
     * nothing is pending.
     */
    public static final int SKIP = 1;

    /**
     * The pending-action value that means the code request is to run once the login user has loaded.
     */
    private static final int GET_CODE = 2;

    private int mPendingIntent;

    @Override
    protected void inject() {
        this.getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_bind_input_phone;
    }

    @Override
    public BindInputPhonePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRight.setText("跳过");
        ivLeft.setImageResource(R.drawable.dinner_back_white);
        tvRight.setTextColor(ActivityCompat.getColor(getActivity(), R.color.white));
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                // The delete icon is shown only while the field contains text.
                if(s.length() >= 1){
                    iv_phone_delete.setVisibility(View.VISIBLE);
                }else{
                    iv_phone_delete.setVisibility(View.GONE);
                }

                // Reformats only when a single character was inserted, so deletions and pastes are
                // not re-spaced. The goal is the "xxx xxxx xxxx" layout.
                if (count == 1) {
                    int currentLength = s.length();
                    // The setText calls below re-enter onTextChanged; the following length checks
                    // and the count test stop that recursion.
                    if ((currentLength == 3) || (currentLength == 8)) {
                        et_phone.setText(s.toString() + " ");
                        et_phone.setSelection(et_phone.getText().toString().length());
                    }

                    // Handles a fourth character that arrived without the separator, e.g. "1381"
                    // becomes "138 1".
                    if (currentLength == 4) {
                        String phone = et_phone.getText().toString();
                        if (!phone.contains(" ")) {
                            String result = phone.substring(0, 3) + " " + phone.substring(3, 4);
                            et_phone.setText(result);
                            try {
                                et_phone.setSelection(et_phone.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Same as above for the second separator, e.g. "138 12345" becomes "138 1234
                    // 5".
                    if (currentLength == 9) {
                        String phone = et_phone.getText().toString();
                        String tmp = et_phone.getText().toString();
                        if (tmp.lastIndexOf(" ") != 8) {
                            String spaceString = phone.substring(0, 8) + " " + phone.substring(8, 9);
                            et_phone.setText(spaceString);
                            try {
                                et_phone.setSelection(et_phone.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // 13 characters means 11 digits plus two spaces, which counts as a complete
                // number; any other length disables the next button.
                if (s.length() == 13) {
                    tv_next.setEnabled(true);
                    KeyboardHelper.hideKeyBoard(getActivity());
                    return;
                }
                tv_next.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getLoginUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                et_phone.requestFocus();
                KeyboardHelper.showOrHideKeyBoard(getActivity());
            }
        }, 500);
    }

    private void getLoginUser(){
        Command.doGetLoginUserCommand(presenter);
    }

    /**
     * One handler serves all four clickable views; ButterKnife wires them in the matching
     * ViewBinder.
     */
    @OnClick({R.id.tv_next, R.id.iv_phone_delete,R.id.tv_right,R.id.tv_left})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_phone_delete:
                et_phone.setText("");
                break;
            case R.id.tv_next:
                String pingPhoneStr = et_phone.getText().toString();
                getCode(pingPhoneStr);

                break;
            case R.id.tv_left:
                getActivity().onBackPressed();
                break;
            case R.id.tv_right:
                showOpLoadingIndicator();
                // If the login user has not arrived yet, the skip is queued and retried from
                // onGetLoginUserSuccess, and the loading dialog stays visible until onSkipReturn.
                if (mLoginResponse == null){
                    // skip once the login user has been loaded
                    mPendingIntent = SKIP;
                    getLoginUser();
                }else{
                    Command.doSkip(presenter,mLoginResponse.getUserInfo().getBasic().getToken(),"1");
                }
                break;
        }
    }

    private void getCode(String pingPhoneStr){
        showOpLoadingIndicator();
        if (mLoginResponse == null){
            // request the code once the login user has been loaded
            mPendingIntent = GET_CODE;
            getLoginUser();
            return;
        }
        presenter.execute(buildGetCodeRequest(pingPhoneStr));
    }

    @Override
    public void onGetCodeSuccess(String response) {
        hideOpLoadingIndicator();
        // Passes the digits without spaces, which BindInputCodeFragment expects.
        NavigateManager.forward(getActivity(), BindInputCodeActivity.class,et_phone.getText().toString().replace(" ",""));
    }

    private GetCodeRequest buildGetCodeRequest(String phone) {
        GetCodeRequest mGetCodeRequest = new GetCodeRequest();
        mGetCodeRequest.setPhone(phone.replace(" ", ""));
        // Throws if the login user has not been received yet, because the token is read from it.
        mGetCodeRequest.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        return mGetCodeRequest;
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
    public void showError(String errorMsg) {
        ToastUtil.showToast(getActivity(), errorMsg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onCheckPhoneReturn(CheckPhoneResponse response) {
        // When getCodeVest is 1 the code request is skipped and the user goes straight to the code
        // screen; any other value requests a code first.
        if (response.getResult().getCodeVest() == 1){
            doNext();
        }else{
            getCode(et_phone.getText().toString());
        }
    }

    private void doNext(){
        hideOpLoadingIndicator();
        NavigateManager.forward(getActivity(), InputCodeActivity.class,et_phone.getText().toString().replace(" ",""));
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first login user is kept, so a repeated callback from the skip retry cannot
        // replace it or fire a second skip.
        if (mLoginResponse == null) {
            mLoginResponse = response;
            if (mPendingIntent == SKIP) {
                // Clears the pending flag before sending the skip, so the skip is sent only once.
                mPendingIntent = 0;
                Command.doSkip(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), "1");
            } else if (mPendingIntent == GET_CODE) {
                mPendingIntent = 0;
                presenter.execute(buildGetCodeRequest(et_phone.getText().toString()));
            }
        }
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
