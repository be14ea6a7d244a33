/*
 * A form that collects a meeting aim, a site, a description and an optional gift, then submits
 * them either as a general order or as an invitation to one user, whose uid comes from the
 * fragment arguments. On creation it shows a loading state and asks the presenter for the
 * logged-in user. The login success callback keeps that response and shows the content, and every
 * later request takes its token from it. Tapping the aim or gift field fetches options into one
 * shared wheel list and opens a picker, and the picker's result fills the field or giftId.
 * Submitting checks the aim, then a gift permission, and only a granted permission sends the order
 * or the invitation.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.app.Activity;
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
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.bean.RedPkg;
import com.selmetix.data.hunt.request.InviteDateRequest;
import com.selmetix.data.hunt.request.StartOrderRequest;
import com.selmetix.data.hunt.response.GetRedPkgResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.hunt.response.StartOrderResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.bean.AnimInfo;
import com.minenor.dinner.module.hunt.bean.GiftName;
import com.minenor.dinner.module.hunt.di.component.StartOrderComponent;
import com.minenor.dinner.module.hunt.event.StartOrderEvent;
import com.minenor.dinner.module.hunt.mvp.presenter.StartOrderPresenter;
import com.minenor.dinner.module.hunt.mvp.view.StartOrderView;
import com.minenor.dinner.module.hunt.request.GetPublicPageRequest;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Serves both as the MVP view that the presenter calls back and as the listener that receives
 * wheel picker results.
 */
public class StartOrderFragment extends DaggerMvpFragment<StartOrderView,
        StartOrderPresenter, StartOrderComponent> implements StartOrderView, WheelPickerFactory.OnWheelClickListener {
    /**
     * getInstance writes the target uid under this key, and onViewCreated reads it back into
     * mToUid.
     */
    public static final String ARGS_KEY_TOUID = "args_key_touid";
    @Bind(R.id.tv_redpkg)
    TextView tv_redpkg;
    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.et_desc)
    EditText et_desc;
    @Bind(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    @Bind(R.id.tv_pay_num)
    TextView tv_pay_num;
    @Bind(R.id.tv_gift)
    TextView tv_gift;

    @Bind(R.id.ask_icon)
    ImageView askIcon;
    PopupWindow photoPopupWindow;

    /**
     * One option list shared by both pickers. Each options response rebuilds it, and isClickGift
     * at that moment decides whether it holds gifts or aims.
     */
    private List<IWheelVo> mRedPkgList;
    /**
     * Only the first login response is stored. Every request builder and dialog dereferences it,
     * so they depend on a login success having arrived first.
     */
    private LoginResponse mLoginResponse;
    private GetRedPkgResponse mGetRedPkgResponse;

    private String mSelectRedPkg;

    /**
     * The last view clicked. Response callbacks check it to decide whether the refreshed list
     * should also open the picker.
     */
    private View mCurClickView;
    private Boolean isClickGift = false;

    private String mToUid;//相亲的用户id
    /**
     * -1 means no gift has been picked. The invitation request then leaves redPackage unset, while
     * the order request sends the string "-1".
     */
    private int giftId = -1;

    /**
     * Stays 0 unless the preference read succeeds (the preference itself defaults to 1). Only the
     * value 1 selects the first help popup layout.
     */
    int gender = 0;
    @Override
    protected void inject() {getComponent().inject(this);}

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_start_order;
    }

    @Override
    public StartOrderPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void showOpLoadingIndicator() {
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {
        // A message containing this substring opens the upgrade dialog with the user's uid instead
        // of a toast. That uid comes from mLoginResponse, so login must already have succeeded.
        if(msg.contains("等级")){
            AppDialogHelper.showUpgradeMemberDialogSec(getActivity(), msg, "去升级",mLoginResponse.getUserInfo().getBasic().getUid());
        }else{
            ToastUtil.showToast(getActivity(), msg);
        }
        hideOpLoadingIndicator();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the fragment is created without getInstance, mToUid stays null, and hasPermission
        // then takes the plain order path.
        if (getArguments() != null) {
            mToUid = getArguments().getString(ARGS_KEY_TOUID);
        }
        KeyboardHelper.hideKeyBoard(getActivity());

        try {
            gender = PrefUtils.getInt("gender", 1, App.get());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRedPkgList = new ArrayList<>();

        // Retry repeats whichever step is still missing: it fetches options when login is known,
        // and otherwise asks for the login user again.
        mLayoutManager.showLoading();
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutManager.showLoading();
                if (mLoginResponse != null) {
                    getRedPkgList();
                } else {
                    getLoginUser();
                }
            }
        });

        askIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A new popup is built on every tap, with its layout picked by gender.
                    View contentView = null;
                    if (gender == 1) {
                        contentView = LayoutInflater.from(getActivity())
                                .inflate(R.layout.public_date_bg, null, false);
                    } else {
                        contentView = LayoutInflater.from(getActivity())
                                .inflate(R.layout.public_date_bg_woman, null, false);
                    }

                    int width = DisplayUtil.dip2px(getActivity(), 280);
                    photoPopupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    photoPopupWindow.setOutsideTouchable(true);
                    // measure(0, 0) uses UNSPECIFIED specs, which gives the content's natural
                    // width before the popup is shown so the offset below can use it.
                    photoPopupWindow.getContentView().measure(0, 0);
                    int popupWidth = photoPopupWindow.getContentView().getMeasuredWidth();
                    // Setting a background together with setOutsideTouchable lets a touch outside
                    // the popup dismiss it.
                    photoPopupWindow.setBackgroundDrawable(new ColorDrawable());

                    // The x offset is 735dp in pixels minus the measured width. For example, at
                    // density 2 with a measured width of 600px, it is 1470 - 600 = 870px to the
                    // right of askIcon, and 10px down.
                    photoPopupWindow.showAsDropDown(askIcon,
                            DisplayUtil.dip2px(getActivity(), 735) - popupWidth,
                            DisplayUtil.dip2px(getActivity(), 5)
                    );
            }
        });
        getLoginUser();

        // textChanges emits the current text and then every change. Pasting 35 characters cuts the
        // text to its first 30 and moves the cursor to the end, and the setText emits again at
        // length 30, which passes without a toast.
        RxTextView.textChanges(et_site).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence sequence) {
                if(sequence.length() > 30){
                    et_site.setText(sequence.subSequence(0, 30));
                    // The cursor move is wrapped so that an exception from it is only printed and
                    // the toast still shows.
                    try {
                        et_site.setSelection(30);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showToast(getActivity(), "最多输入30个字符");
                }
            }
        });
        // Same limit logic as the site field, with 200 characters.
        RxTextView.textChanges(et_desc).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence sequence) {
                if(sequence.length() > 200){
                    et_desc.setText(sequence.subSequence(0, 200));
                    try {
                        et_desc.setSelection(200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showToast(getActivity(), "最多输入200个字符");
                }
            }
        });
    }


    /**
     * The aim and gift fields send the same options request. The only difference is isClickGift,
     * which tells getPageInfoSuccess which list to build.
     */
    @OnClick({R.id.tv_redpkg, R.id.tv_gift, R.id.tv_close, R.id.tv_start_order})
    public void onViewClick(View v) {
        mCurClickView = v;
        switch (v.getId()) {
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
                if(validate()){
                    checkPermission();
                }
                break;
        }
    }
    /**
     * Sends the token, the fixed type "invitation", the target uid (possibly null) and giftId as
     * text ("-1" when none is picked). The outcome arrives in hasPermission, noPermission or
     * noPermissionDate.
     */
    private void checkPermission() {
        showOpLoadingIndicator();
        Command.doCheckGiftPermission((ExecutePresenter) presenter,mLoginResponse.getUserInfo().getBasic().getToken(), "invitation",mToUid, giftId + "");
    }

    private InviteDateRequest buildInviteDateRequest(){
        InviteDateRequest request = new InviteDateRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        request.setSite(et_site.getText().toString());
        request.setDescription(et_desc.getText().toString());
        request.setToUid(mToUid);
        // The aim is taken from tv_redpkg's displayed text, not from an option id.
        request.setParty_aim(tv_redpkg.getText().toString());
        if(giftId != -1){
            request.setRedPackage(giftId + "");
        }
        return request;
    }

    /**
     * Only the aim text is required; site and description may be empty.
     */
    private boolean validate() {
        boolean isOk = true;
        if (TextUtils.isEmpty(tv_redpkg.getText().toString())) {
            isOk = false;
            ToastUtil.showToast(getActivity(), "约会目的不能为空");
            return isOk;
        }

        return isOk;
    }

    private void showRedPkgDialog(View v) {
        KeyboardHelper.hideKeyBoard(getActivity());
        // Opens the wheel on the clicked view with the current shared list, so the list must be
        // filled before this call.
        WheelPickerFactory.showWheelAPicker(v, this, mRedPkgList, "", 0);
    }

    private void getRedPkgList() {
        presenter.execute(buildGetRedPkgRequest());
    }

    /**
     * The options request carries only the login token and so needs mLoginResponse to be set.
     */
    private GetPublicPageRequest buildGetRedPkgRequest() {
        GetPublicPageRequest request = new GetPublicPageRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());

        return request;
    }

    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }

    private StartOrderRequest buildStartOrderRequest(String token) {
        StartOrderRequest request = new StartOrderRequest();
        request.setToken(token);
        request.setParty_aim(tv_redpkg.getText().toString());
        request.setRedPackage(giftId+"");
        request.setSite(et_site.getText().toString());
        request.setDescription(et_desc.getText().toString());
        return request;
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // A later login response does not replace the first one, but the content is shown either
        // way.
        if (mLoginResponse == null) {
            mLoginResponse = response;
        }
        mLayoutManager.showContent();
    }

    @Override
    public void onNoLogin() {
    }

    @Override
    public void onStartOrderSuccess(StartOrderResponse response) {
        hideOpLoadingIndicator();
        showError("发布成功");
        getActivity().setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new StartOrderEvent());
        getActivity().finish();
    }

    /**
     * Builds (id, label) items from either the gift list (gift_name) or the aim list (party_aim),
     * casting each element. The picker opens only if the last click was on the aim or gift field,
     * so a fetch started by Retry before any click only refreshes the list.
     */
    @Override
    public void getPageInfoSuccess(GetPublicPageInfoResponse response) {
        mRedPkgList.clear();
        if (isClickGift) {
            for (int i = 0; i < response.getPublicPageFatherInfo().getData().getGift().size(); i++) {
                WheelSimpleVo item = new WheelSimpleVo(((GiftName) response.getPublicPageFatherInfo().getData().getGift().get(i)).getId(),
                        ((GiftName) response.getPublicPageFatherInfo().getData().getGift().get(i)).getGift_name());
                mRedPkgList.add(item);
            }
        }else{
            for (int i = 0; i < response.getPublicPageFatherInfo().getData().getAim().size(); i++) {
                WheelSimpleVo item = new WheelSimpleVo(((AnimInfo) response.getPublicPageFatherInfo().getData().getAim().get(i)).getId(),
                        ((AnimInfo) response.getPublicPageFatherInfo().getData().getAim().get(i)).getParty_aim());
                mRedPkgList.add(item);
            }
        }
        hideOpLoadingIndicator();
        if(null != mCurClickView &&( mCurClickView.getId() == R.id.tv_redpkg || mCurClickView.getId() == R.id.tv_gift)){
            showRedPkgDialog(mCurClickView);
        }
    }

    /**
     * Builds items using each package's accept number as the value and its description as the
     * label. It then shows the description of the first package whose value equals the default
     * number, and opens the picker only after an aim-field click.
     */
    @Override
    public void onGetRedPkgSuccess(GetRedPkgResponse response) {
        mRedPkgList.clear();
        for (int i = 0; i < response.getResult().getRedPkgList().size(); i++) {
            WheelSimpleVo item = new WheelSimpleVo(response.getResult().getRedPkgList().get(i).getAcceptNum(),
                    response.getResult().getRedPkgList().get(i).getDesc());
            mRedPkgList.add(item);
        }
        mGetRedPkgResponse = response;
        for (RedPkg redpkg : response.getResult().getRedPkgList()) {
            if (redpkg.getValue().equals(mGetRedPkgResponse.getResult().getDefaultRedNum())) {
                tv_redpkg.setText(redpkg.getDesc());
                break;
            }
        }
        hideOpLoadingIndicator();
        if(null != mCurClickView && mCurClickView.getId() == R.id.tv_redpkg){
            showRedPkgDialog(mCurClickView);
        }
    }

    /**
     * Only the first wheel's selection is used. The aim field gets only the label, while any other
     * view sets giftId from the item's value, so picking a gift with id 3 later sends "3".
     */
    @Override
    public void onResult(View v, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
        if (v.getId() == R.id.tv_redpkg) {
            tv_redpkg.setText(iWheelVos[0].getLabel());
        }else{
            giftId = (int)iWheelVos[0].getValue();
            tv_gift.setText(iWheelVos[0].getLabel());
        }
    }

    /**
     * Creates the fragment and stores touid in its arguments under ARGS_KEY_TOUID.
     */
    public static Fragment getInstance(String touid) {
        Fragment fragment = new StartOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TOUID, touid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showUpgradeMemberDialog(String msg) {
        hideOpLoadingIndicator();
        AppDialogHelper.showUpgradeMemberDialog(getActivity(), msg, mLoginResponse.getUserInfo().getBasic().getUid());
    }

    /**
     * A null or empty target uid sends a general order with the login token; otherwise the request
     * is an invitation to that uid.
     */
    @Override
    public void hasPermission(PermissionResponse response) {

        if(TextUtils.isEmpty(mToUid)){
            presenter.execute(buildStartOrderRequest(mLoginResponse.getUserInfo().getBasic().getToken()));
        }else{
            presenter.execute(buildInviteDateRequest());
        }
    }

    @Override
    public void noPermission(PermissionResponse response) {
    hideOpLoadingIndicator();
    // Error code -20000 opens the upgrade dialog; any other code shows the server message in a
    // dialog whose buttons do nothing.
    if(response.getErrCode() == -20000){
        AppDialogHelper.showUpgradeMemberDialog(getActivity(),response.getErrMsg() , mLoginResponse.getUserInfo().getBasic().getUid());
    } else {

        AppDialogHelper.showNormalDialog(getActivity(), response.getErrMsg(), new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogCancelClick() {

                    }

                    @Override
                    public void onDialogConfirmClick() {

                    }
                });
    }

    }

    @Override
    public void noPermissionDate(PermissionResponse response) {

    }


}
