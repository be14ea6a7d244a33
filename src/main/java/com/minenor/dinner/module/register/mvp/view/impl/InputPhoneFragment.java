/*
 * Runs the phone-number step of registration. It formats digits as they are typed, enables the
 * next button once a full number is in, and hands the number to the presenter. A tap on next shows
 * a loading dialog and sends a check request. onCheckPhoneReturn then either moves on at once or
 * first asks for a code, and that code's success callback also moves on. Moving on hides the
 * dialog and opens the code screen with the spaces stripped from the number. showError hides the
 * dialog too and shows a toast.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.request.CheckPhoneRequest;
import com.selmetix.data.hunt.response.CheckPhoneResponse;
import com.selmetix.data.register.request.GetCodeRequest;
import com.minenor.dinner.R;
import com.minenor.dinner.module.register.activity.AgreementActivity;
import com.minenor.dinner.module.register.activity.InputCodeActivity;
import com.minenor.dinner.module.register.di.component.InputPhoneComponent;
import com.minenor.dinner.module.register.mvp.presenter.InputPhonePresenter;
import com.minenor.dinner.module.register.mvp.view.InputPhoneView;
import com.minenor.dinner.util.LoadingDialogHelper;

public class InputPhoneFragment extends DaggerMvpFragment<InputPhoneView, InputPhonePresenter, InputPhoneComponent> implements InputPhoneView {

    @Bind(R.id.tv_next)
    TextView tv_next;
    @Bind(R.id.iv_phone_delete)
    View iv_phone_delete;
    @Bind(R.id.et_phone)
    EditText et_phone;

    @Bind(R.id.tv_left)
    ImageView ivLeft;
    @Bind(R.id.title_bar)
    RelativeLayout titleBar;
    @Bind(R.id.tv_app_agreement)
    TextView tv_app_agreement;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_input_phone;
    }

    @Override
    public InputPhonePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ivLeft.setImageResource(R.drawable.dinner_back);

        {
            titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        // The agreement text comes from a string resource with one fixed argument. It is wrapped
        // in an underline tag so it reads as a link.
        String agreement = getString(R.string.app_register_agreement, "友乎");
        tv_app_agreement.setText(Html.fromHtml("<u>" + agreement + "</u>"));


        // Long-press and text selection are switched off on the number field.
        et_phone.setLongClickable(false);

        et_phone.setTextIsSelectable(false);

        // formats the number as "xxx xxxx xxxx" while typing
        et_phone.addTextChangedListener(new TextWatcher() {

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text callbacks can arrive after the host activity is gone. Returning here keeps
                // the views and resources from being touched then.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // The delete button is visible only while the field holds any text.
                if (s.length() >= 1) {
                    iv_phone_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_phone_delete.setVisibility(View.GONE);
                }

                // Formatting runs only when a single character was added. The setText calls below
                // report the whole new text as changed, so they do not loop back into this branch.
                if (count == 1) {
                    int length = s.length();
                    // A space goes after the third and the seventh digit. Typing the third digit
                    // of 138 gives length 3 and "138 ". Typing 1234 after that gives length 8 and
                    // "138 1234 ". The cursor then moves to the end.
                    if (length == 3 || length == 8) {
                        et_phone.setText(s.toString() + " ");
                        et_phone.setSelection(et_phone.getText().toString().length());
                    }
                    // Length 4 without a space happens when the space was deleted and a digit
                    // typed, so "1385" becomes "138 5".
                    if (length == 4) {
                        String phone = et_phone.getText().toString();
                        if (!phone.contains(" ")) {
                            phone = phone.substring(0, 3) + " " + phone.substring(3, 4);
                            et_phone.setText(phone);

                            try {
                                et_phone.setSelection(et_phone.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    }
                    // The same repair for the second gap. In "138 12345" the last space is at
                    // index 3, not 8, so the text becomes "138 1234 5".
                    if (length == 9) {
                        String phone = et_phone.getText().toString();
                        if (et_phone.getText().toString().lastIndexOf(" ") != 8) {
                            phone = phone.substring(0, 8) + " " + phone.substring(8, 9);
                            et_phone.setText(phone);
                            try {
                                et_phone.setSelection(et_phone.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }


                // Thirteen characters means 11 digits plus both spaces, as in "138 1234 5678".
                // Only then is next enabled and the keyboard hidden.
                if (s.length() == 13) {
                    tv_next.setEnabled(true);
                    tv_next.setTextColor(getResources().getColor(R.color.color333333));
                    KeyboardHelper.hideKeyBoard(getActivity());
                } else {
                    tv_next.setEnabled(false);
                }
            }


            @Override

            public void afterTextChanged(Editable s) {

            }

        });
    }

    @OnClick({R.id.tv_next, R.id.tv_app_agreement, R.id.tv_left, R.id.iv_phone_delete})
    public void onViewClick(View v) {
        // All four bound views share this handler and are told apart by their id.
        switch (v.getId()) {
            case R.id.tv_left:
                // The back arrow defers to the activity's own back handling.
                getActivity().onBackPressed();
                break;
            case R.id.tv_next: {
                // The number is passed with its spaces, and buildCheckPhoneRequest strips them.
                String phone = et_phone.getText().toString();
                checkPhone(phone);
            }
            break;
            case R.id.tv_app_agreement: {
                String agreement = "http://h5.app.example/App/policy?app_name=友乎&showHeader=0";
                // The agreement page opens in its own activity, which gets the page address under
                // the extra_url key.
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                intent.putExtra("extra_url", agreement);
                getActivity().startActivity(intent);
            }
            break;
            case R.id.iv_phone_delete:
                // Clearing the text also hides this button and disables next, through the text
                // watcher above.
                et_phone.setText("");
                break;


            default:
                break;

        }
    }

    private void checkPhone(String phone) {
        // The loading dialog shown here is hidden again by doNext or showError, whichever path the
        // reply takes.
        showOpLoadingIndicator();
        presenter.execute(buildCheckPhoneRequest(phone));
    }

    private CheckPhoneRequest buildCheckPhoneRequest(String phone) {
        CheckPhoneRequest request = new CheckPhoneRequest();
        // The country code is fixed. The phone is sent as digits only, so "138 1234 5678" becomes
        // "13812345678".
        request.setCountryCode("86");
        request.setPhone(phone.replace(" ", ""));
        return request;
    }


    private void getCode(String phone) {
        // No dialog is shown here, because when this runs from onCheckPhoneReturn the one from
        // checkPhone is still up.
        presenter.execute(buildGetCodeRequest(phone));
    }

    @Override
    public void onGetCodeSuccess(String msg) {//跳转输入验证码的界面
        doNext();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Focus and the keyboard are requested after a 500 ms delay. The same missing-or-finishing
        // activity guard applies, since the fragment may be gone by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                et_phone.requestFocus();
                KeyboardHelper.showOrHideKeyBoard(getActivity());
            }

        }, 500);

    }

    private void doNext() {
        hideOpLoadingIndicator();
        // The number is read from the field again, with its spaces removed, and passed to the code
        // screen.
        NavigateManager.forward(getActivity(), InputCodeActivity.class, et_phone.getText().toString().replace(" ", ""));
    }


    private GetCodeRequest buildGetCodeRequest(String phone) {
        GetCodeRequest request = new GetCodeRequest();
        request.setPhone(phone.replace(" ", ""));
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
        ToastUtil.showToast(getActivity(), msg);
        // Hiding the dialog here means an error reply also closes the dialog that checkPhone
        // opened.
        hideOpLoadingIndicator();
    }

    @Override
    public void onCheckPhoneReturn(CheckPhoneResponse response) {
        // A codeVest of 1 goes straight to the code screen. Any other value first requests a code,
        // and onGetCodeSuccess then makes the same move.
        if (response.getResult().getCodeVest() == 1) {
            doNext();
        } else {
            getCode(et_phone.getText().toString());
        }
    }
}
