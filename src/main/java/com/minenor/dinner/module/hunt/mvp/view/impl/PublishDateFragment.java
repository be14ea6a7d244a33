/*
 * Screen for publishing a date: the user picks an aim and optionally a gift from wheel pickers,
 * types a site and a time, and submits through the presenter. On view creation it requests the
 * logged-in user, stores the first login result, and uses it to fetch the aim and gift options;
 * that result's token is attached to every later request. Publishing validates the aim, then
 * either sends the publish request at once when no target uid was given, or first checks an
 * invitation permission when one was. Presenter callbacks drive the loading dialog, prompts and
 * navigation, while mCurClickView and isClickGift carry which picker was tapped across the
 * asynchronous options fetch.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.aigestudio.wheelpicker.widget.WheelSimpleVo;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.request.PermissionRequest;
import com.selmetix.data.hunt.request.PublishDateRequest;
import com.selmetix.data.hunt.response.GetRedPkgResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.hunt.response.PublishDateResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.di.component.PublishDateComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.PublishDatePresenter;
import com.minenor.dinner.module.hunt.mvp.view.PublishDateView;
import com.minenor.dinner.module.hunt.request.GetPublicPageRequest;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.mine.ModifyDataActivity;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Desc: 发布约会
 */

public class PublishDateFragment extends DaggerMvpFragment<PublishDateView, PublishDatePresenter, PublishDateComponent>
        implements PublishDateView, WheelPickerFactory.OnWheelClickListener {

    /**
     * Bundle key written by getInstance and read in onViewCreated. An empty or missing value means
     * a general date rather than one addressed to a single user.
     */
    private static final String ARGS_KEY_TOUID = "args_to_uid";

    /**
     * Set by the first onGetLoginUserSuccess. Every request builder reads its token, so the
     * publish, permission and list requests assume login has already completed.
     */
    private LoginResponse mLoginResponse;
    /**
     * Last view passed to onViewClick, kept so the options callback opens the picker anchored on
     * the tapped view. It stays null until the first click.
     */
    private View mCurClickView;

    /**
     * These fields are package-visible so the generated binder can assign them.
     */
    @Bind(R.id.tv_redpkg)
    TextView tv_redpkg;
    @Bind(R.id.ll_publish_speed_date)
    View ll_publish_speed_date;
    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.et_time)
    EditText et_time;
    @Bind(R.id.tv_tips)
    TextView tv_tips;
    @Bind(R.id.tv_gift)
    TextView tv_gift;
    @Bind(R.id.ask_icon)
    ImageView askIcon;

    private GetRedPkgResponse mGetRedPkgResponse;
    private List<IWheelVo> mRedPkgList;
    /**
     * Sent as codeSpeed. It is set to true only from the speed-date confirmation and to false by
     * the publish button.
     */
    private boolean isSpeed;
    private String mToUid;
    /**
     * Selects which list getPageInfoSuccess builds: gifts when true, aims when false. False is
     * also the state during the fetch made after login.
     */
    private Boolean isClickGift = false;
    /**
     * -1 means no gift has been chosen, and buildPublishDateRequest then leaves party_gift unset.
     */
    private int giftId=-1;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_publishdate;
    }

    @Override
    public PublishDatePresenter createPresenter() {
        return getComponent().presenter();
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
     * Also dismisses the loading dialog, so any callback that reports through here ends the
     * spinner too.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KeyboardHelper.hideKeyBoard(getActivity());
        // Falls back to 1 when no gender is stored. The value chooses between the two help popup
        // layouts.
        try {
            gender = PrefUtils.getInt("gender", 1, App.get());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Assumes the fragment came from getInstance, which always sets the arguments bundle.
        mToUid = getArguments().getString(ARGS_KEY_TOUID);
        textWatcher();
        // The speed-date option is offered only for a general date with no target uid.
        if (TextUtils.isEmpty(mToUid)) {
            ll_publish_speed_date.setVisibility(View.VISIBLE);
        } else {
            ll_publish_speed_date.setVisibility(View.GONE);
        }
        mRedPkgList = new ArrayList<IWheelVo>();
        // The loading dialog shown here is hidden by getPageInfoSuccess, onGetRedPkgSuccess or
        // showError.
        showOpLoadingIndicator();
        getLoginUser();

        askIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View inflate = null;
                // Any gender value other than 1 uses the second layout.
                if(gender==1){
                    inflate = LayoutInflater.from(getActivity()).inflate(R.layout.public_date_bg, null, false);
                }else{
                    inflate = LayoutInflater.from(getActivity()).inflate(R.layout.public_date_bg_woman, null, false);
                }


                photoPopupWindow = new PopupWindow(inflate, DisplayUtil.dip2px(getActivity(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
                photoPopupWindow.setOutsideTouchable(true);
                //先测量内容宽度,再按宽度把popwnd放到问号按钮的左下方
                photoPopupWindow.getContentView().measure(0, 0);
                // measure(0, 0) passes UNSPECIFIED specs, so this is the content's natural width.
                // The x offset puts the content's right edge 260dp right of the icon's left edge:
                // at density 2 with a 500px width, the offset is 520 - 500 = 20px.
                int width = photoPopupWindow.getContentView().getMeasuredWidth();
                // A ColorDrawable with no color set gives the popup a transparent background.
                photoPopupWindow.setBackgroundDrawable(new ColorDrawable());
                photoPopupWindow.showAsDropDown(askIcon, DisplayUtil.dip2px(getActivity(), 260)-width, DisplayUtil.dip2px(getActivity(), 5));
            }
        });

    }

    private void textWatcher() {
        RxTextView.textChanges(et_site)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Keeps the first 15 characters, so a 20-character paste retains
                        // characters 0 to 14. setText fires this observer again with 15
                        // characters, which passes the check, so the trim does not loop.
                        if (charSequence.length() > 15) {
                            et_site.setText(charSequence.subSequence(0, 15));
                            //光标位置必须重置
                            try {
                                et_site.setSelection(et_site.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ToastUtil.showToast(getActivity(), "最多只能输入15个字");
                        }
                    }
                });

        RxTextView.textChanges(et_time)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Same 15-character cap and handling as et_site.
                        if (charSequence.length() > 15) {
                            et_time.setText(charSequence.subSequence(0, 15));
                            try {
                                et_time.setSelection(et_time.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ToastUtil.showToast(getActivity(), "最多只能输入15个字");
                        }
                    }
                });
    }

    private void getRedPkgList() {
        presenter.execute(buildGetRedPkgRequest());
    }

    /**
     * Only the token is set on this options request, and reading it requires mLoginResponse.
     */
    private GetPublicPageRequest buildGetRedPkgRequest() {
        GetPublicPageRequest request = new GetPublicPageRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        return request;
    }

    /**
     * A directed date (uid present) checks the invitation permission first and publishes from the
     * permission callbacks with showDialog 0. A general date publishes at once with showDialog 1.
     */
    public void doPublish() {
        if (validate()) {
            if (!TextUtils.isEmpty(mToUid)) {
                showOpLoadingIndicator();
                checkPermission();
            } else {
                showOpLoadingIndicator();
                publishDate(1);
            }
        }
    }

    @OnClick({R.id.tv_publish_date, R.id.tv_redpkg, R.id.tv_gift, R.id.tv_close, R.id.ll_publish_speed_date})
    public void onViewClick(View v) {
        // Recorded before branching so the asynchronous callbacks know which view started the
        // request.
        mCurClickView = v;
        switch (v.getId()) {
            case R.id.tv_redpkg:
                // Both picker buttons send the same options request; only isClickGift decides
                // which list is built from the response.
                isClickGift = false;
                getRedPkgList();
                break;
            case R.id.tv_gift:
                isClickGift = true;
                getRedPkgList();
                break;
            case R.id.tv_publish_date:
                isSpeed = false;
                doPublish();
                break;
            case R.id.tv_close:
                getActivity().finish();
                break;
            case R.id.ll_publish_speed_date:
                // The aim is validated before the notice dialog and again inside doPublish after
                // confirmation.
                if (validate()) {
                    AppDialogHelper.showItemsDialogWithOneOp(getActivity(),
                            "重要说明", R.array.item_publish_speed_date_tips,
                            "我知道了，确认发布", true, new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogCancelClick() {

                                }

                                @Override
                                public void onDialogConfirmClick() {
                                    isSpeed = true;
                                    doPublish();
                                }
                            }, true);
                }
                break;
        }
    }

    private void checkPermission() {
        presenter.execute(buildPermissionRequest());
    }

    private PermissionRequest buildPermissionRequest() {
        PermissionRequest request = new PermissionRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        request.setPermissionType("invitation"); //约会权限
        request.setToUid(mToUid);
        return request;
    }

    private void publishDate(int showDialog) {
        presenter.execute(buildPublishDateRequest(mLoginResponse.getUserInfo().getBasic().getToken(), showDialog));
    }

    /**
     * Only the aim text is required; site, time and gift may be left empty.
     */
    private boolean validate() {
        boolean isValid = true;
        if (TextUtils.isEmpty(tv_redpkg.getText().toString())) {
            ToastUtil.showToast(getActivity(), "约会目的不能为空");
            isValid = false;
        }
        return isValid;
    }

    private void showRedPkgDialog(View v) {
        // onResult branches on the id of the view it receives, so the anchor decides whether an
        // aim or a gift is set.
        WheelPickerFactory.showWheelAPicker(v, this, mRedPkgList, "", 0);
    }

    private void getLoginUser() {
        showOpLoadingIndicator();
        presenter.execute(new LoginRequest());
    }

    /**
     * showDialog is passed through as showCoinDialog: 1 from the direct publish path, 0 from the
     * permission and coin-confirmation paths.
     */
    private PublishDateRequest buildPublishDateRequest(String token, int showDialog) {
        PublishDateRequest request = new PublishDateRequest();
        request.setToken(token);
        if (TextUtil.notNull(tv_redpkg.getText().toString())) {
            request.setParty_aim(tv_redpkg.getText().toString());
        }

        if(giftId!=-1){
            // Concatenation turns the id into its decimal string, for example 7 becomes "7".
            request.setParty_gift(""+giftId);
        }
        request.setSite(et_site.getText().toString());
        request.setDateTime(et_time.getText().toString());
        if (!TextUtils.isEmpty(mToUid)) {
            request.setToUid(mToUid);
        }

        // 1 for a speed date, 0 otherwise.
        request.setCodeSpeed(isSpeed ? 1 : 0);
        request.setShowCoinDialog(showDialog);

        return request;
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first login result is kept and triggers the options fetch. Later results are
        // ignored, so the token used by the builders does not change while the screen is open.
        if (null == mLoginResponse) {
            mLoginResponse = response;
            getRedPkgList();
        }

    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onPublishDateSuccess(PublishDateResponse response) {
        hideOpLoadingIndicator();
        // The server's message is shown as a toast through showError before the screen closes.
        showError(response.getErrMsg());
        getActivity().finish();
    }

    @Override
    public void noEnoughCoin(PublishDateResponse response) {
        showError(response.getErrMsg());
        // Opens the top-up screen after showError has hidden the loading dialog.
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void getPageInfoSuccess(GetPublicPageInfoResponse response) {
        // The shared list is rebuilt on every response, so the picker never mixes aims and gifts.
        // Each entry uses the item id as its value and the name as its label; for gifts that id
        // later becomes giftId in onResult.
        mRedPkgList.clear();
        if (isClickGift) {
            for (int i = 0; i < response.getPublicPageFatherInfo().getData().getGift().size(); i++) {
                mRedPkgList.add(new WheelSimpleVo(response.getPublicPageFatherInfo().getData().getGift().get(i).getId(), response.getPublicPageFatherInfo().getData().getGift().get(i).getGift_name()));
            }
        } else {
            for (int i = 0; i < response.getPublicPageFatherInfo().getData().getAim().size(); i++) {
                mRedPkgList.add(new WheelSimpleVo(response.getPublicPageFatherInfo().getData().getAim().get(i).getId(), response.getPublicPageFatherInfo().getData().getAim().get(i).getParty_aim()));
            }
        }
        hideOpLoadingIndicator();
        // The picker opens only when a picker button started this fetch. The fetch made right
        // after login has mCurClickView null, so it just fills the list and hides the spinner.
        if (mCurClickView != null && (mCurClickView.getId() == R.id.tv_redpkg || mCurClickView.getId() == R.id.tv_gift)) {
            showRedPkgDialog(mCurClickView);
        }
    }

    /**
     * A null or empty toUid yields a general date with the speed-date option shown.
     */
    public static Fragment getInstance(String toUid) {
        Fragment fragment = new PublishDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_TOUID, toUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onGetRedPkgSuccess(GetRedPkgResponse response) {
        // Entries here use their list index as value rather than a server id.
        mRedPkgList.clear();

        for (int i = 0; i < response.getResult().getRedPkgList().size(); i++) {
            mRedPkgList.add(new WheelSimpleVo(i, response.getResult().getRedPkgList().get(i).getDesc()));
        }
        mGetRedPkgResponse = response;
        hideOpLoadingIndicator();
        // Unlike getPageInfoSuccess, this opens the picker only for the aim button.
        if (mCurClickView != null && mCurClickView.getId() == R.id.tv_redpkg) {
            showRedPkgDialog(mCurClickView);
        }
    }

    @Override
    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] unit) {
        // Only the first wheel column is read. Any anchor other than tv_redpkg is treated as the
        // gift picker, and its value must be an Integer for the cast.
        if (v.getId() == R.id.tv_redpkg) {
            tv_redpkg.setText(result[0].getLabel());
        } else {
            giftId=(Integer)result[0].getValue();
            tv_gift.setText(result[0].getLabel());
        }
    }

    @Override
    public void hasPermission(PermissionResponse response) {
        // Permission granted, so the date is published with showDialog 0.
        publishDate(0);
    }

    @Override
    public void noPermission(PermissionResponse response) {
        // Declining hides the loading dialog left from doPublish; confirming publishes anyway with
        // showDialog 0.
        AppDialogHelper.showNormalDialog(getActivity(), response.getErrMsg(), new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {
                hideOpLoadingIndicator();
            }

            @Override
            public void onDialogConfirmClick() {
                publishDate(0);
            }
        });
    }

    @Override
    public void noPermissionDate(PermissionResponse response) {

    }

    @Override
    public void showUpgradeMemberDialog(String msg) {
        hideOpLoadingIndicator();
        // Reads the uid from mLoginResponse, so login must have completed.
        AppDialogHelper.showUpgradeMemberDialog(getActivity(), msg, mLoginResponse.getUserInfo().getBasic().getUid());
    }

    @Override
    public void showCompleteProfileDialog(String msg) {
        hideOpLoadingIndicator();
        AppDialogHelper.showNormalDialog(getActivity(), msg, "取消", "去完善", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                //跳到修改资料页面
                if (mLoginResponse != null) {
                    // The null check stops navigation before the login result has arrived.
                    NavigateManager.overlay(getActivity(), ModifyDataActivity.class, mLoginResponse.getUserInfo());
                }
            }
        });
    }

    @Override
    public void showCoinMsgDialog(String msg) {
        hideOpLoadingIndicator();
        AppDialogHelper.showNormalDialog(getActivity(), msg, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                // Loading is shown again because it was hidden when this dialog opened.
                showOpLoadingIndicator();
                publishDate(0);
            }
        });
    }

    /**
     * Recreated on every tap of askIcon.
     */
    PopupWindow photoPopupWindow;

    /**
     * Overwritten in onViewCreated by the stored value, which defaults to 1.
     */
    int gender = 0;

}
