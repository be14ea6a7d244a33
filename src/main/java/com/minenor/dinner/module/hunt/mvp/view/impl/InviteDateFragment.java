/*
 * Lets the user invite one other user, whose uid comes from the arguments, to a date. It loads the
 * logged-in user and a free-invite count, lets the user pick a purpose and an optional gift from
 * wheel pickers, then checks permission and submits. Each step hands a request to the presenter,
 * and the result comes back through an InviteDateView callback. onViewCreated asks for the login
 * user, onGetLoginUserSuccess stores it and requests the count, and onGetRedPkgSuccess displays
 * it. Tapping tv_redpkg or tv_gift loads page info, which fills the shared mRedPkgList and opens
 * the picker. Submitting runs validate, then checkPermission, then inviteDate; these later steps
 * dereference mLoginResponse, so it must already be set.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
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
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.request.GetRedPkgRequest;
import com.selmetix.data.hunt.response.GetRedPkgResponse;
import com.selmetix.data.hunt.response.InviteDateResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.di.component.InviteDateComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.InviteDatePresenter;
import com.minenor.dinner.module.hunt.mvp.view.InviteDateView;
import com.minenor.dinner.module.hunt.request.GetPublicPageRequest;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class InviteDateFragment extends DaggerMvpFragment<InviteDateView, InviteDatePresenter, InviteDateComponent> implements InviteDateView, WheelPickerFactory.OnWheelClickListener {

    /**
     * getInstance writes this argument key, and onViewCreated reads it back into mToUid.
     */
    public static final String ARGS_KEY_UID = "args_key_uid";

    @Bind(R.id.tv_redpkg)
    TextView tv_redpkg;
    @Bind(R.id.tv_tips)
    TextView tv_tips;
    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.et_desc)
    EditText et_desc;
    @Bind(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @Bind(R.id.tv_gift)
    TextView tv_gift;
    @Bind(R.id.ask_icon)
    ImageView askIcon;
    PopupWindow photoPopupWindow;
    /**
     * Set in onViewClick just before the page-info request. getPageInfoSuccess reads it to choose
     * the list to build: true fills gift names, false fills purpose (aim) names.
     */
    private Boolean isClickGift = false;

    /**
     * A value of 1 selects the first help popup layout; any other value selects the alternate one.
     * If the preference read throws, the initial 0 stays in place.
     */
    int gender = 0;

    private String mToUid;

    private List<IWheelVo> mRedPkgList;
    private LoginResponse mLoginResponse;
    private String mSelectRedPkg;
    private GetRedPkgResponse mGetRedPkgResponse;
    private int mFreeInviteCount;
    /**
     * Holds the last view clicked. getPageInfoSuccess opens the picker only when this is tv_redpkg
     * or tv_gift, and uses it as the picker's anchor.
     */
    private View mCurClickView;
    /**
     * -1 means no gift has been chosen. inviteDate sends an empty string in that case, while
     * checkPermission sends the number as text either way.
     */
    private int giftId = -1;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_invite_date;
    }

    @Override
    public InviteDatePresenter createPresenter() {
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

    @Override
    public void showError(String msg) {
        // Messages shaped "code#text" split into exactly two parts, and only code "10" switches
        // the loading layout to its error (retry) state. For example "10#x" shows the error view,
        // while "5#x" is dropped. A message with no '#' or with several '#' goes to the
        // dialog-or-toast branch instead.
        String[] msgArr = msg.split("#");
        if (msgArr.length == 2) {
            if (msgArr[0].equals("10")) {
                mLayoutManager.showError();
            }
        } else {
            // A message containing this keyword opens the upgrade dialog with the current user's
            // uid, so mLoginResponse must already be set.
            if (msg.contains("等级")){
                AppDialogHelper.showUpgradeMemberDialogSec(getActivity(), msg,"去升级" ,mLoginResponse.getUserInfo().getBasic().getUid());
            }else {
                ToastUtil.showToast(getActivity(), msg);
            }
            // Only this branch hides the operation spinner; the two-part code branch leaves it
            // showing.
            hideOpLoadingIndicator();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KeyboardHelper.hideKeyBoard(getActivity());
        try {
            // Reading the preference is wrapped in a try, so a failed read leaves gender at 0
            // rather than at the preference default of 1.
            gender = PrefUtils.getInt("gender", 1, App.get());
        }catch (Exception e){
            e.printStackTrace();
        }
        // The loading state stays on screen until onGetLoginUserSuccess or onGetRedPkgSuccess
        // calls showContent.
        mLayoutManager.showLoading();
        // Retry reloads from wherever loading stopped: with no login yet the whole chain restarts,
        // otherwise only the free-invite count is fetched again.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutManager.showLoading();
                if(mLoginResponse != null) {
                    getBeforeRedPkgList(mLoginResponse.getUserInfo().getBasic().getToken());
                }else {
                    getLoginUser();
                }
            }
        });
        // This needs non-null arguments, which getInstance supplies.
        mToUid = getArguments().getString(ARGS_KEY_UID);
        // The list must exist before getPageInfoSuccess clears and refills it.
        mRedPkgList = new ArrayList<>();
        getLoginUser();
        RxTextView.textChanges(et_site).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // Text longer than 30 characters is cut back to its first 30, and the cursor moves
                // to the end. For example, pasting 35 characters keeps 30 and shows a toast.
                // setText fires textChanges again, but the new length of 30 no longer exceeds the
                // limit, so the handler does not loop.
                if (charSequence.length() > 30) {
                    et_site.setText(charSequence.subSequence(0, 30));
                    try {
                        et_site.setSelection(30);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    ToastUtil.showToast(getActivity(), "最多输入30个字符");
                }
            }
        });
        RxTextView.textChanges(et_desc).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // Works like the site field, but with a limit of 200 characters.
                if (charSequence.length() > 200) {
                    et_desc.setText(charSequence.subSequence(0, 200));
                    try {
                        et_desc.setSelection(200);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    ToastUtil.showToast(getActivity(), "最多输入200个字符");
                }
            }
        });

        askIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View popView ;
                if (gender==1){
                    popView = LayoutInflater.from(getActivity()).inflate(R.layout.public_date_bg, null, false); //利用布局文件加载View
                }else {
                    popView = LayoutInflater.from(getActivity()).inflate(R.layout.public_date_bg_woman, null, false); //利用布局文件加载View
                }
                // The popup is 280dp wide. Its content is measured unconstrained so the x offset
                // can be worked out as dip2px(260) minus the measured width. For example, at a
                // scale of 3, 780px minus an 840px content width moves the popup 60px to the left
                // of the icon.
                photoPopupWindow = new PopupWindow(popView, DisplayUtil.dip2px(getActivity(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
                photoPopupWindow.setOutsideTouchable(true);
                photoPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int width = photoPopupWindow.getContentView().getMeasuredWidth();
                // A non-null background lets taps outside the popup dismiss it, which
                // setOutsideTouchable relies on.
                photoPopupWindow.setBackgroundDrawable(new ColorDrawable());
                photoPopupWindow.showAsDropDown(askIcon, DisplayUtil.dip2px(getActivity(), 260) - width, DisplayUtil.dip2px(getActivity(), 5));
            }
        });
    }

    private void getBeforeRedPkgList(String token) {
        // This is the request whose result feeds the free-invite tip. The retry listener repeats
        // it once the login is known.
        presenter.execute(buildBeforeGetRedPkgRequest(token));
    }

    private GetRedPkgRequest buildBeforeGetRedPkgRequest(String token) {
        GetRedPkgRequest getRedPkgRequest = new GetRedPkgRequest();
        getRedPkgRequest.setToken(token);
        return getRedPkgRequest;
    }

    @OnClick({R.id.tv_redpkg, R.id.tv_gift,R.id.tv_close, R.id.tv_start_order})
    public void onViewClick(View view) {
        // The view is stored before the switch so the asynchronous page-info result knows which
        // view to anchor the picker on. Taps on tv_close or tv_start_order also overwrite it, so a
        // later result then opens no picker.
        mCurClickView = view;
        switch (view.getId()) {
            case R.id.tv_redpkg:
                isClickGift = false;
                getRedPkgList();
                break;
            case R.id.tv_gift:
                isClickGift = true;
                getRedPkgList();
                break;
            case R.id.tv_close:
                getActivity().finish();
                break;
            case R.id.tv_start_order:
                // validate only requires a purpose to be chosen; the gift stays optional.
                if(validate()) {
                    checkPermission();
                }
                break;
        }
    }

    private boolean validate() {
        String selectRedPkg = tv_redpkg.getText().toString();
        if(TextUtils.isEmpty(selectRedPkg)) {
            // This message has no '#', so showError shows it as a toast.
            showError("约会目的不能为空");
            return false;
        }
        return true;
    }

    private void checkPermission() {
        showOpLoadingIndicator();
        // Sends the scene name "invitation", the target uid and the gift id. The operation spinner
        // stays visible until hasPermission, noPermission or showUpgradeMemberDialog responds.
        Command.doCheckGiftPermission((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), "invitation", mToUid, "" + giftId);
    }

    private void inviteDate() {
        showOpLoadingIndicator();
        String site = et_site.getText().toString();
        String desc = et_desc.getText().toString();
        // The purpose is sent as the text shown in tv_redpkg. The site and description are already
        // capped at 30 and 200 characters by the text watchers.
        Command.doInviteDate((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), mToUid,giftId==-1?"":""+giftId, site, desc, tv_redpkg.getText().toString());
    }

    private void showRedPkgDialog(View view) {
        // Opens a one-column picker over mRedPkgList with an empty title, starting at index 0. The
        // picked item comes back through onResult because this fragment is the listener.
        WheelPickerFactory.showWheelAPicker(view, this, mRedPkgList, "", 0);
    }

    private void getRedPkgList() {
        presenter.execute(buildGetRedPkgRequest());
    }

    /**
     * This builds a GetPublicPageRequest, whose result reaches getPageInfoSuccess.
     */
    private GetPublicPageRequest buildGetRedPkgRequest() {
        GetPublicPageRequest getRedPkgRequest = new GetPublicPageRequest();
        getRedPkgRequest.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        return getRedPkgRequest;
    }

    private void getLoginUser() {
        Command.doGetLoginUserCommand((ExecutePresenter) presenter);
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first login response is kept, and only that one starts the free-invite request.
        // Later calls just show the content.
        if(mLoginResponse == null) {
            mLoginResponse = response;
            getBeforeRedPkgList(response.getUserInfo().getBasic().getToken());
        }
        mLayoutManager.showContent();
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onInviteDateSuccess(InviteDateResponse response) {
        // The server's message is displayed through showError, which also hides the spinner, and
        // then the screen closes.
        showError(response.getErrMsg());
        getActivity().finish();
    }

    @Override
    public void onCoinNotEnough(String errMsg) {
        showError(errMsg);
        // The error is shown first, then the charge screen opens on top of this one.
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void getPageInfoSuccess(GetPublicPageInfoResponse response) {
        // The list is cleared and rebuilt on each result. Each entry pairs the item id as its
        // value with either gift_name or party_aim as its label.
        mRedPkgList.clear();

        if (isClickGift){
            for (int i = 0 ; i< response.getPublicPageFatherInfo().getData().getGift().size() ; i++){
                mRedPkgList.add(new WheelSimpleVo(response.getPublicPageFatherInfo().getData().getGift().get(i).getId(), response.getPublicPageFatherInfo().getData().getGift().get(i).getGift_name()));
            }
        }else {
            for (int i = 0 ; i< response.getPublicPageFatherInfo().getData().getAim().size() ; i++){
                mRedPkgList.add(new WheelSimpleVo(response.getPublicPageFatherInfo().getData().getAim().get(i).getId(), response.getPublicPageFatherInfo().getData().getAim().get(i).getParty_aim()));
            }
        }
        hideOpLoadingIndicator();
        if(mCurClickView != null && (mCurClickView.getId() == R.id.tv_redpkg || mCurClickView.getId() == R.id.tv_gift)) {
            showRedPkgDialog(mCurClickView);
        }
    }

    public static Fragment getInstance(String uid) {
        Fragment fragment = new InviteDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_UID, uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onGetRedPkgSuccess(GetRedPkgResponse response) {
        // The free-invite count and its unit are wrapped in a white font tag, and Html.fromHtml
        // turns that markup into styled text for tv_tips.
        String tips = "您本月还有<font color=\"#ffffff\">" + response.getResult().getFreeInviteNum() + "次</font>免费邀约，";
        tv_tips.setText(Html.fromHtml(tips));
        mLayoutManager.showContent();
    }

    @Override
    public void onResult(View srcView, IWheelVo[] wheelVos, int[] index, String[] selectVal) {
        // The source view tells which picker answered. For the purpose picker only the label is
        // kept. For the gift picker the first column's value is also cast to int and stored in
        // giftId, which the permission and invite requests then send.
        if(srcView.getId() == R.id.tv_redpkg) {
            tv_redpkg.setText(wheelVos[0].getLabel());
        }else {
            giftId = (int)wheelVos[0].getValue();
            tv_gift.setText(wheelVos[0].getLabel());
        }
    }

    @Override
    public void hasPermission(PermissionResponse response) {
        // Permission was granted, so the invitation is submitted right away; inviteDate shows the
        // spinner again.
        inviteDate();
    }

    @Override
    public void noPermission(PermissionResponse response) {
        hideOpLoadingIndicator();
        // Error code -20000 leads to the member-upgrade dialog. Any other denial shows the message
        // with a confirm option that submits the invitation anyway; cancel does nothing.
        if (response.getErrCode() == -20000){
            AppDialogHelper.showUpgradeMemberDialog(getActivity(),response.getErrMsg(),mLoginResponse.getUserInfo().getBasic().getUid());
        }else {
            AppDialogHelper.showNormalDialog(getActivity(), response.getErrMsg(), new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogCancelClick() {

                }

                @Override
                public void onDialogConfirmClick() {
                    inviteDate();
                }
            });
        }


    }


    @Override
    public void noPermissionDate(PermissionResponse response) {

    }

    @Override
    public void showUpgradeMemberDialog(String tips) {
        // The spinner started by checkPermission is hidden before the dialog opens.
        hideOpLoadingIndicator();
        AppDialogHelper.showUpgradeMemberDialog(getActivity(),tips,mLoginResponse.getUserInfo().getBasic().getUid());
    }
}
