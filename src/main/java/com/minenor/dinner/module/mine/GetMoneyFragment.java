/*
 * Runs the withdrawal screen. onViewCreated wires the views, shows the page loading state and
 * requests the login user. The first login response is stored, and its token fetches the
 * withdrawal info. That info fills the earnings text, the list of selectable amounts and the
 * account label, then shows the content. The withdraw button checks the account and the amount
 * before sending the request. A successful withdrawal clears the input and fetches the info again.
 * The account is added or changed in ModifyAcountActivity, whose result comes back under request
 * code 2090.
 */
package com.minenor.dinner.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.aigestudio.wheelpicker.widget.WheelSimpleVo;
import com.selmetix.base.C.Value;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.mine.di.component.GetMoneyComponent;
import com.minenor.dinner.module.mine.mvp.presenter.GetMoneyPresenter;
import com.minenor.dinner.module.mine.mvp.view.GetMoneyView;
import com.minenor.dinner.module.mine.response.GetMoneyResponse;
import com.minenor.dinner.module.mine.response.WithdrawalInfoResponse;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GetMoneyFragment extends DaggerMvpFragment<GetMoneyView, GetMoneyPresenter, GetMoneyComponent> implements GetMoneyView {


    /**
     * A LoadingLayout, switched between the loading, error and content states for the whole page.
     */
    @Bind(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    private TextView tiXianMaxBtn;//全部提现按钮
    private TextView tiXianMaxText;//可提现的总现金额度文字提示
    private TextView tiXianBtn;//提现按钮
    private TextView moneyText;//输入要提现的金额
    private TextView tiXianAcount;//显示提现账户信息的标签
    private TextView modifyBtn;//修改账号按钮
    private WithdrawalInfoResponse mWithdrawalInfoResponse;
    private int shouYi = 0;//可提现金额，即没有刷新接口时变量
    /**
     * Amount options built from the server's cash list. Each entry's id is its position and its
     * label is the amount string, and the picker and the withdraw-all button read from it.
     */
    private List<IWheelVo> mCashList = new ArrayList<>();
    /**
     * Only the first login response is kept, and its token is reused for every withdrawal-info and
     * withdraw request.
     */
    private LoginResponse mLoginResponse;


    @Override
    protected void inject() {
        getComponent().inject(this);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_getmoney;
    }

    @Override
    public GetMoneyPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // Also closes the operation dialog, so a failed request does not leave it showing.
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        // This page-level state stays until onGetWithdrawalInfoSuccess shows the content or
        // showErrorView shows the error.
        mLayoutManager.showLoading();
        getLoginUser();
    }

    /**
     * 执行获取登录者请求
     */
    private void getLoginUser() {
        Command.doGetLoginUserCommand(presenter);
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Later login callbacks are ignored, so they do not trigger another fetch; refreshing
        // after a withdrawal calls getWithdrawalInfo directly.
        if (mLoginResponse == null) {
            mLoginResponse = response;
            showOpLoadingIndicator();
            getWithdrawalInfo();
        }
    }

    private void getWithdrawalInfo() {
        // Needs mLoginResponse, which is only set in onGetLoginUserSuccess.
        Command.doGetWithdrawalInfo(presenter, mLoginResponse.getUserInfo().getBasic().getToken());
    }


    @Override
    public void onNoLogin() {

    }

    /**
     * 初始化View
     */
    private void initView(View rootView) {
        tiXianMaxBtn = (TextView) rootView.findViewById(R.id.tixian_max_btn);
        tiXianMaxText = (TextView) rootView.findViewById(R.id.tixian_max_text);
        tiXianBtn = (TextView) rootView.findViewById(R.id.tixian_btn_sec);
        moneyText = (TextView) rootView.findViewById(R.id.money_text);
        modifyBtn = (TextView) rootView.findViewById(R.id.motify_account_btn);
        tiXianAcount = (TextView) rootView.findViewById(R.id.tixian_acount_text);


        //提现按钮
        tiXianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty account label means no account is set; onGetWithdrawalInfoSuccess
                // blanks it when the server returns none.
                if (TextUtils.isEmpty(tiXianAcount.getText().toString())) {
                    ToastDialog.showToast(getActivity(), "请先添加提现账号");
                } else {
                    //输入的数字不为null &&数字不小于200 &&整除CORNS_GET_MIN_YUAN
                    if (TextUtil.notNull(moneyText.getText().toString()) && Integer.parseInt(moneyText.getText().toString()) >= 200 &&
                            Integer.parseInt(moneyText.getText().toString()) % Value.CORNS_GET_MIN_YUAN == 0) {
                        //发送网络请求
                        showOpLoadingIndicator();
                        // This branch needs text that parses as a whole number of at least 200
                        // that also divides evenly by CORNS_GET_MIN_YUAN.
                        Command.doGetMoney(presenter, mLoginResponse.getUserInfo().getBasic().getToken(), moneyText.getText().toString());
                    } else if (TextUtil.notNull(moneyText.getText().toString()) && Integer.parseInt(moneyText.getText().toString()) % Value.CORNS_GET_MIN_YUAN != 0) {
                        // Any amount that does not divide evenly gets the multiple message. An
                        // amount that divides evenly but is under 200, or an empty field, falls
                        // through to the 200 message.
                        ToastDialog.showToast(getActivity(), "提现金额必须是" + Value.CORNS_GET_MIN_YUAN + "的倍数");
                    } else {
                        ToastDialog.showToast(getActivity(), "提现金额要满200元才可提现");
                    }
                }
            }
        });

        //全部提现按钮
        tiXianMaxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有可提现金额时取列表中的最后一项
                if (mCashList.size() > 0) {
                    // Fills the input with the label of the last option in mCashList.
                    moneyText.setText(mCashList.get(mCashList.size() - 1).getLabel());
                    changeEnable();
                } else {
                    ToastDialog.showToast(getActivity(), "满200元才可提现");
                }

            }
        });

        //提现金额填写框
        moneyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCashList.isEmpty()) {
                    ToastUtil.showToast(getActivity(), "无可提现金额");
                } else {
                    // The picker lists mCashList, and the chosen option's label is written into
                    // the amount field.
                    WheelPickerFactory.showWheelAPicker(moneyText, new WheelPickerFactory.OnWheelClickListener() {
                        @Override
                        public void onResult(View sourceView, IWheelVo[] selectedWheelVo, int[] selectedIndex, String[] result) {
                            moneyText.setText(selectedWheelVo[0].getLabel());
                            changeEnable();

                        }
                    }, mCashList, "", 0);
                }

            }
        });

        //点击修改/添加提现账户
        modifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ModifyAcountActivity.class);
                // 2090 is the request code matched in onActivityResult to read back the new
                // account.
                startActivityForResult(intent, 2090);
            }
        });
    }


    @Override
    public void showErrorView() {
        mLayoutManager.showError();
    }

    @Override
    public void onGetWithdrawalInfoSuccess(WithdrawalInfoResponse response) {
        hideOpLoadingIndicator();
        mWithdrawalInfoResponse = response;
        //设置额度
        tiXianMaxText.setText(getString(R.string.earnings, response.getResult().getGift_currency_num(), response.getResult().getGift_currency_cash()));

        // The list is cleared before it is rebuilt, so a refresh after a withdrawal replaces the
        // options instead of appending to them.
        mCashList.clear();
        for (int i = 0; i < response.getResult().getCashList().size(); i++) {
            String cash = response.getResult().getCashList().get(i);
            mCashList.add(new WheelSimpleVo(i, cash));
        }

        // With no account, the button reads as add and the label is blank, which makes the
        // withdraw button ask for an account first.
        if (TextUtils.isEmpty(response.getResult().getWithdrawal_account())) {
            //添加提现账户
            modifyBtn.setText("添加");
            tiXianAcount.setText("");
        } else {
            //修改提现账户
            modifyBtn.setText("修改");
            tiXianAcount.setText(response.getResult().getWithdrawal_account());
        }


        //结束全部状态
        mLayoutManager.showContent();

        changeEnable();
    }

    private void changeEnable() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled; the account comes from the extra_key_account extra
        // and the button switches to modify.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2090:
                    tiXianAcount.setText(data.getStringExtra("extra_key_account"));
                    changeEnable();
                    modifyBtn.setText("修改");

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGetMoneySuccess(GetMoneyResponse response) {
        //更新界面
        ToastUtil.showToast(getActivity(), "提现成功，请留意支付宝通知");
        moneyText.setText("");
        changeEnable();

        // Refetches with the saved token, which refreshes the earnings text and the amount
        // options.
        getWithdrawalInfo();
    }


}
