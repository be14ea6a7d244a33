/*
 * Collects the phone number for phone binding and requests an SMS code for it. When the view is
 * created, the fragment asks the presenter for the login user. It also installs a TextWatcher that
 * inserts spaces to show the number as 3-4-4, toggles the clear icon and enables next only at 13
 * characters. Pressing next strips the spaces and sends a GetCodeRequest with the stored token.
 * onGetCodeSuccess then opens MineInputCodeActivity with the bare digits. loginResponse is shared
 * between these steps and stays null until onGetLoginUserSuccess fills it.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.request.CheckPhoneRequest;
import com.selmetix.data.register.request.GetCodeRequest;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.di.component.MineInputPhoneComponent;
import com.minenor.dinner.module.mine.mvp.presenter.MineInputPhonePresenter;
import com.minenor.dinner.module.mine.mvp.view.MineInputPhoneView;
import com.minenor.dinner.util.LoadingDialogHelper;

public class MineInputPhoneFragment extends DaggerMvpFragment<MineInputPhoneView, MineInputPhonePresenter, MineInputPhoneComponent> implements MineInputPhoneView {
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.tv_next)
    TextView tv_next;
    @Bind(R.id.iv_phone_delete)
    View iv_phone_delete;
    @Bind(R.id.tv_right)
    TextView tvRight;
    private LoginResponse loginResponse;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_input_phone;
    }

    @Override
    public MineInputPhonePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the login user; its token is read in buildGetCodeRequest, so tapping next before
        // this returns requests it again instead of asking for a code.
        presenter.execute(buildLoginRequest());
        // The right-hand toolbar text is hidden on this screen.
        tvRight.setVisibility(View.GONE);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text changes that arrive after the activity is gone or finishing are ignored.
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                if (s.length() >= 1) {
                    iv_phone_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_phone_delete.setVisibility(View.GONE);
                }
                // count == 1 means exactly one character was inserted. Deletions (count 0) and
                // multi-character inserts skip the spacing below. The setText calls inside this
                // branch report count equal to the new full length, so they do not re-enter it.
                if (count == 1) {
                    //是添加字符串
                    int length = s.length();
                    // A space is appended after the third and eighth characters, for example "138"
                    // becomes "138 " and "138 1234" becomes "138 1234 ". The cursor is then moved
                    // back to the end.
                    if (length == 3 || length == 8) {
                        et_phone.setText(s.toString() + " ");
                        et_phone.setSelection(et_phone.getText().toString().length());
                    }
                    // This handles a fourth character typed where no space exists, such as after
                    // deleting the first space: "1381" becomes "138 1".
                    if (length == 4) {
                        String str = et_phone.getText().toString();
                        if (!str.contains(" ")) {
                            str = str.substring(0, 3) + " " + str.substring(3, 4);
                            et_phone.setText(str);
                            try {
                                et_phone.setSelection(et_phone.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (length == 9) {
                        String str = et_phone.getText().toString();

                        // At length 9 the second space belongs at index 8. For example, "138
                        // 12345" has its last space at index 3, so it becomes "138 1234 5".
                        if (et_phone.getText().toString().lastIndexOf(" ") != 8) {
                            str = str.substring(0, 8) + " " + str.substring(8, 9);
                            et_phone.setText(str);
                            try {
                                et_phone.setSelection(et_phone.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // 13 characters means 11 digits plus two spaces. Next is enabled only at exactly
                // that length, and this check runs on every change, including deletions.
                if (s.length() == 13) {
                    tv_next.setEnabled(true);
                } else {
                    tv_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    /**
     * One handler serves all three views; the binder routes each view's click here, and the switch
     * picks the action by id.
     */
    @OnClick({R.id.tv_next, R.id.iv_phone_delete, R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_delete:
                // Clearing the text fires the watcher with length 0, which hides this icon and
                // disables next.
                et_phone.setText("");
                break;
            case R.id.tv_next:
                // Without the login user, a tap only re-requests it; the user must tap again once
                // it has arrived.
                if (loginResponse == null) {
                    presenter.execute(buildLoginRequest());
                    break;
                }
                // The user can cancel this dialog; otherwise doNext or showError closes it.
                LoadingDialogHelper.showOpLoadingCanCancel(getActivity());
                // The spaces are removed before sending, so "138 1234 5678" becomes "13812345678".
                String phone = et_phone.getText().toString().replaceAll(" ", "");
                getCode(phone);
                break;
            case R.id.tv_left:
                getActivity().onBackPressed();
                break;
        }
    }

    private CheckPhoneRequest buildCheckPhoneRequest(String phone) {
        CheckPhoneRequest request = new CheckPhoneRequest();
        request.setCountryCode("86");
        request.setPhone(phone.replace(" ", ""));
        return request;
    }

    private void getCode(String phone) {
        presenter.execute(buildGetCodeRequest(phone));
    }

    @Override
    public void onGetCodeSuccess(String content) {
        doNext();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延迟请求焦点

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    et_phone.requestFocus();
                    KeyboardHelper.showOrHideKeyBoard(getActivity());
                }
            }
        }, 500);
    }

    @Override
    public void onNoLogin() {

    }

    private void doNext() {
        hideOpLoadingIndicator();
        // The number is read from the field again and stripped of spaces before it is passed to
        // the code screen.
        NavigateManager.forward(getActivity(),MineInputCodeActivity.class,et_phone.getText().toString().replace(" ",""));
    }

    private GetCodeRequest buildGetCodeRequest(String phone) {
        GetCodeRequest request = new GetCodeRequest();
        request.setPhone(phone);
        // The token is read from the stored login user. onViewClick only reaches this call after
        // checking that loginResponse is non-null.
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        return request;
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
        // The error is shown as a toast and any open loading dialog is closed, whichever request
        // failed.
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Storing the response lets the next tap on next request a code.
        loginResponse = response;
    }
}
