/*
 * Collects an account and a name and submits them through the presenter, using the logged-in
 * user's token. When the view is created it asks the presenter for the login user, and the reply
 * is kept in mLoginResponse by onGetLoginUserSuccess. Text-change subscriptions on both fields
 * enable the save button only while both are non-empty, and the click handler checks the same rule
 * again before sending. On success the entered account goes back to the calling activity as a
 * result extra and the activity finishes.
 */
package com.minenor.dinner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.mine.di.component.ModifyAcountComponent;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyAcountPresenter;
import com.minenor.dinner.module.mine.mvp.view.ModifyAcountView;
import com.minenor.dinner.module.mine.response.ModifyAcountResponse;
import com.minenor.dinner.util.LoadingDialogHelper;

import rx.functions.Action1;

public class ModifyAcountFragment extends DaggerMvpFragment<ModifyAcountView, ModifyAcountPresenter, ModifyAcountComponent> implements ModifyAcountView{

    /**
     * Intent extra key under which onModifyAcountSuccess returns the saved account to the caller
     * through setResult.
     */
    public static final String EXTRA_KEY_ACCOUNT = "extra_key_account";

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_modify_acount;
    }

    @Override
    public ModifyAcountPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Bind(R.id.zhifubao_edit)
    EditText zhifubao_edit;

    @Bind(R.id.name_edit)
    EditText name_edit;

    @Bind(R.id.baocun_btn)
    TextView baocun_btn;

    /**
     * Null until the first onGetLoginUserSuccess; it supplies the token for the modify request.
     */
    private LoginResponse mLoginResponse;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getLoginUser();

        // RxTextView.textChanges also emits the current text on subscribe, so the button state is
        // set right away and not only after the first edit.
        RxTextView.textChanges(zhifubao_edit).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                changeEnable();
            }
        });

        RxTextView.textChanges(name_edit).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                changeEnable();
            }
        });

    }

    /**
     * Either field empty disables the button; for example, account "a" with name "" stays disabled
     * until a name is typed.
     */
    private void changeEnable(){
        if(TextUtils.isEmpty(zhifubao_edit.getText().toString())
                || TextUtils.isEmpty(name_edit.getText().toString())){
            baocun_btn.setEnabled(false);
        } else {
            baocun_btn.setEnabled(true);
        }
    }

    private void getLoginUser(){
        Command.doGetLoginUserCommand(presenter);
    }

    @OnClick({
        R.id.baocun_btn
    })
    public void onViewClick(View view){
        // The empty checks repeat changeEnable's rule and show a toast for whichever field is
        // empty, checking the account first.
        switch (view.getId()){
            case R.id.baocun_btn:
                String account = zhifubao_edit.getText().toString();
                String name = name_edit.getText().toString();

                if(TextUtils.isEmpty(account)){
                    ToastUtil.showToast(getActivity(),"支付宝账号不能为空");
                    break;
                }

                if(TextUtils.isEmpty(name)){
                    ToastUtil.showToast(getActivity(),"姓名不能为空");
                    break;
                }

                // The token comes from mLoginResponse, which is set only by onGetLoginUserSuccess;
                // a click before that callback requests the user again and sends nothing.
                if(mLoginResponse == null){
                    getLoginUser();
                    break;
                }
                // The indicator is hidden in showError, which both the failure path and
                // onModifyAcountSuccess call.
                showOpLoadingIndicator();
                Command.doModifyAccount(presenter,mLoginResponse.getUserInfo().getBasic().getToken(),account,name);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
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
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first response is kept; later replies from repeated getLoginUser calls are
        // ignored.
        if(mLoginResponse == null) {
            mLoginResponse = response;
        }
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onModifyAcountSuccess(ModifyAcountResponse response) {
        // Shows the server's message and hides the loading dialog before the result is set.
        showError(response.getErrMsg());
        Intent information = new Intent();
        // Reads the field again at success time, so the returned value is whatever the field holds
        // at that moment.
        information.putExtra(EXTRA_KEY_ACCOUNT, zhifubao_edit.getText().toString());
        getActivity().setResult(FragmentActivity.RESULT_OK, information);
        getActivity().finish();
    }
}
