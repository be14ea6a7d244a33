/*
 * Lets a newly registered user pick a gender, confirm it in a dialog and submit it. When the view
 * is created it asks the presenter for the login user and keeps the first response, because the
 * submission needs that user's token. Tapping an image activates that image and its label and
 * deactivates the other pair, then shows the dialog. The activated state of crib_man is the only
 * record of the choice, and it is read both to build the request and to store the result. On
 * success the gender goes to preferences, the session is cleared and the profile screen opens.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.data.register.response.ProfileEditResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.base.session.Session;
import com.minenor.dinner.module.register.activity.BaseProfileWriteActivity;
import com.minenor.dinner.module.register.di.component.GenderSelectComponent;
import com.minenor.dinner.module.register.mvp.presenter.GenderSelectPresenter;
import com.minenor.dinner.module.register.mvp.view.GenderSelectView;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.PrefUtils;

/**
* 性别选择
*/
public class GenderSelectFragment extends DaggerMvpFragment<GenderSelectView, GenderSelectPresenter, GenderSelectComponent>
        implements GenderSelectView {

    @Bind(R.id.crib_woman)
    ImageView crib_woman;
    @Bind(R.id.crib_man)
    ImageView crib_man;
    @Bind(R.id.tv_man)
    TextView tv_man;
    @Bind(R.id.tv_woman)
    TextView tv_woman;

    /**
     * Set by either button callback so that a dismiss following that button does not undo it. A
     * dismiss with the flag still false, for example closing the dialog without pressing a button,
     * is treated as a cancel and resets the choice. Dismiss then sets the flag back to false for
     * the next dialog.
     */
    private boolean doDialogOp;
    /**
     * Filled once by onGetLoginUserSuccess; confirming before the login user arrives clears the
     * selection and requests the login user again.
     */
    private LoginResponse mLoginResponse;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_gender_select;
    }

    @Override
    public GenderSelectPresenter createPresenter() {
        return getComponent().presenter();
    }

    /**
     * Left empty, so confirming shows no indicator on this screen.
     */
    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {

    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched up front so that mLoginResponse, and with it the token, is usually present by
        // the time the user confirms.
        getLoginUser();
    }


    @OnClick({R.id.crib_man, R.id.crib_woman})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.crib_man:
                    // Tapping a choice that is already active does nothing, so the dialog is not
                    // shown twice for the same pick.
                    if (crib_man.isActivated()){

                    }else{
                        // Man is marked and woman cleared before the dialog opens, because confirm
                        // reads this state back.
                        crib_man.setActivated(true);
                        tv_man.setActivated(true);
                        crib_woman.setActivated(false);
                        tv_woman.setActivated(false);

                        AppDialogHelper.showNormalDialog(getActivity(), "性别选择完成之后不可更改", "重选",false,  new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogCancelClick() {
                                // The flag is set first so the dismiss that follows skips its own
                                // reset. All four views are cleared, leaving no gender chosen.
                                doDialogOp = true;
                                crib_man.setActivated(false);
                                tv_man.setActivated(false);
                                crib_woman.setActivated(false);
                                tv_woman.setActivated(false);
                            }

                            @Override
                            public void onDialogDismiss() {
                                if (!doDialogOp) {
                                    onDialogCancelClick();
                                }
                                doDialogOp = false;
                            }

                            @Override
                            public void onDialogConfirmClick() {
                                doDialogOp = true;
                                // If there is no login user yet, the choice is dropped and the
                                // user is fetched again, so the user must tap and confirm once
                                // more.
                                if (mLoginResponse == null) {
                                    onDialogCancelClick();
                                    getLoginUser();
                                    return;
                                }
                                showOpLoadingIndicator();


                                int genders ;
                                // 1 男  2女
                                        if (crib_man.isActivated()){
                                            genders = 1;
                                        }else{
                                            genders = 2;
                                        }
                                        Command.doGender(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), genders);

                            }
                        });
                    }
                break;
            case R.id.crib_woman:
                if (crib_woman.isActivated()){

                }else{
                    // Mirror of the man branch with the roles swapped. The dialog callback below
                    // behaves the same way.
                    crib_woman.setActivated(true);
                    tv_woman.setActivated(true);
                    crib_man.setActivated(false);
                    tv_man.setActivated(false);
                    AppDialogHelper.showNormalDialog(getActivity(), "性别选择完成之后不可更改", "重选",false,  new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogCancelClick() {
                            doDialogOp = true;
                            crib_man.setActivated(false);
                            tv_man.setActivated(false);
                            crib_woman.setActivated(false);
                            tv_woman.setActivated(false);
                        }

                        @Override
                        public void onDialogDismiss() {
                            if (!doDialogOp) {
                                onDialogCancelClick();
                            }
                            doDialogOp = false;
                        }

                        @Override
                        public void onDialogConfirmClick() {
                            doDialogOp = true;
                            if (mLoginResponse == null) {
                                onDialogCancelClick();
                                getLoginUser();
                                return;
                            }
                            showOpLoadingIndicator();


                            int genders ;
                            // 1 男  2女
                            if (crib_man.isActivated()){
                                genders = 1;
                            }else{
                                genders = 2;
                            }
                            Command.doGender(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), genders);

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onCommitGenderSuccess(ProfileEditResponse response) {
        hideOpLoadingIndicator();
        // Same rule as the request: if man is activated, 1 is stored, otherwise 2.
        if (crib_man.isActivated()){
            PrefUtils.putInt("gender", 1, getActivity());
        }else{
            PrefUtils.putInt("gender",2, getActivity());
        }
        Session.clear();
        NavigateManager.forward(getActivity(), BaseProfileWriteActivity.class);
    }

    @Override
    public void onCommitGenderError() {
        // Clears the image state so the next tap on either image passes the isActivated check and
        // opens the dialog again.
        crib_man.setActivated(false);
        crib_woman.setActivated(false);
    }

    private void getLoginUser(){
        Command.doGetLoginUserCommand(presenter);
    }


    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Keeps only the first response. Later calls, such as the refetch after confirming without
        // a user, are ignored once one is stored.
        if (mLoginResponse == null){
            this.mLoginResponse = response;
        }
    }

    @Override
    public void onNoLogin() {
    }
}
