/*
 * A form where the user picks a date purpose and an optional gift, types a site and a time, and
 * sends a date invitation. onViewCreated starts a login-user request, and until its reply arrives
 * every request click except closing is ignored. Clicking the purpose or gift row fetches page
 * info. getPageInfoSuccess then fills the shared mRedPkgList with aims or gifts, depending on
 * isClickGift, and opens a wheel picker whose choice returns through onResult. Publishing checks
 * that a purpose is chosen. With a target uid it runs a permission check first, and without one it
 * publishes directly. The view callbacks then close the screen, open charging or show dialogs.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.aigestudio.wheelpicker.widget.WheelSimpleVo;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.request.ManInviteWomanRequest;
import com.selmetix.data.hunt.request.PermissionRequest;
import com.selmetix.data.hunt.response.GetRedPkgResponse;
import com.selmetix.data.hunt.response.ManInviteWomanResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.bean.AnimInfo;
import com.minenor.dinner.module.hunt.bean.GiftName;
import com.minenor.dinner.module.hunt.di.component.ManInviteWomanComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.ManInviteWomanPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ManInviteWomanView;
import com.minenor.dinner.module.hunt.request.GetPublicPageRequest;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 男士邀请女士约会界面
 */

public class ManInviteWomanFragment extends DaggerMvpFragment<ManInviteWomanView, ManInviteWomanPresenter, ManInviteWomanComponent>
        implements ManInviteWomanView , WheelPickerFactory.OnWheelClickListener{

    /**
     * The Bundle key under which getInstance stores the invitee uid and onViewCreated reads it
     * back.
     */
    private static final String ARGS_KEY_TOUID="args_to_uid";

    @Bind(R.id.et_site)
    EditText et_site;
    @Bind(R.id.et_time)
    EditText et_time;
    @Bind(R.id.tv_gift)
    TextView tv_gift;
    @Bind(R.id.tv_publish_date)
    TextView tv_publish_date;
    @Bind(R.id.tv_tips)
    TextView tv_tips;
    @Bind(R.id.tip_)
    TextView tip_;
    @Bind(R.id.ll_publish_speed_date)
    View ll_publish_speed_date;
    @Bind(R.id.tv_redpkg)
    TextView tv_redpkg ;

    /**
     * When empty or null, this is an open date: the speed-date row is shown and publishing skips
     * the permission check. When set, the invitation targets this user and is sent with a toUid.
     */
    private String mToUid;
    private boolean isSpeed;
    private LoginResponse mLoginResponse;
    private GetRedPkgResponse mGetRedPkgResponse;
    private List<IWheelVo> mRedPkgList;

    /**
     * Tells getPageInfoSuccess which list to build: true builds gifts and false builds purposes.
     * onViewClick sets it before sending the request, so the reply is sorted correctly.
     */
    private Boolean isClickGift=false;
    /**
     * -1 means no gift is chosen, and the request then carries no redPackage. onResult replaces it
     * with the picked gift's value.
     */
    private int giftId =-1;
    /**
     * The last accepted click. getPageInfoSuccess uses it to decide whether to open the picker and
     * which view to anchor the picker on.
     */
    private View mCurClickView;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_publishdate;
    }

    @Override
    public ManInviteWomanPresenter createPresenter() {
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
        // Also hides the loading dialog, so the error, invite-success and not-enough-coin paths
        // all end with it dismissed.
        ToastUtil.showToast(getActivity(),msg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textWatcher();

        tip_.setText("选择符合自己个性的约会说明，能够大大提高约会的成功率!成功接受女士报名需支付59金币起（具体取决于对方会员等级）");
        // Expects the fragment to come from getInstance. Without arguments, getArguments() returns
        // null.
        mToUid=getArguments().getString(ARGS_KEY_TOUID);
        tv_publish_date.setText("开始邀约");
        // isEmpty is true for both null and "", so a missing uid and an empty uid both select the
        // open-date layout.
        if(TextUtils.isEmpty(mToUid)){
            ll_publish_speed_date.setVisibility(View.VISIBLE);
        }else{
            ll_publish_speed_date.setVisibility(View.GONE);
        }
        // A single list instance is kept and handed to the picker. Each page-info reply clears it
        // and refills it.
        mRedPkgList=new ArrayList<>();
        showOpLoadingIndicator();
        // mLoginResponse stays null until this reply arrives. Every request builder reads its
        // token, so onViewClick ignores request clicks until then.
        getLoginUser();
    }

    /**
     * Caps site and time at 15 characters each. Pasting 20 characters sets the text to the first
     * 15, moves the caret to the end and shows a toast. The re-emitted 15-character value passes
     * the check, so it does not loop.
     */
    private void textWatcher(){
        RxTextView.textChanges(et_site)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence v) {
                        if (v.length() > 15) {
                            et_site.setText(v.subSequence(0, 15));
                            try {
                                et_site.setSelection(et_site.getText()
                                        .length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ToastUtil.showToast(getActivity(),"最多只能输入15个字");
                        }
                    }
                });
        RxTextView.textChanges(et_time)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence v) {
                        if (v.length() > 15) {
                            et_time.setText(v.subSequence(0, 15));
                            try {
                                et_time.setSelection(et_time.getText()
                                        .length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ToastUtil.showToast(getActivity(),"最多只能输入15个字");
                        }
                    }
                });
    }

    private void getRedPkgList(){
        presenter.execute(buildGetRedPkgRequest());
    }
    /**
     * The request carries only the token. One request type serves both pickers, and the reply is
     * split client-side by isClickGift.
     */
    private GetPublicPageRequest buildGetRedPkgRequest(){
        GetPublicPageRequest request=new GetPublicPageRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        return request;
    }

    /**
     * Does nothing if validation fails. Both branches show loading before the request, and the
     * reply callbacks dismiss it.
     */
    public void doPublish() {
        if (validate()) {
            if(!TextUtils.isEmpty(mToUid)){
                showOpLoadingIndicator();
                checkPermission();
            }else{
                showOpLoadingIndicator();
                publishDate();
            }
        }
    }

    @OnClick({R.id.tv_publish_date,R.id.tv_close,R.id.tv_publish_speed_date,R.id.tv_gift,R.id.tv_redpkg})
    public void onViewClick(View v){
        // Closing is allowed before login so the user can always leave. Every other id needs the
        // token from mLoginResponse.
        if(mLoginResponse==null&&v.getId()!=R.id.tv_close){
            return;
        }
        // Stored before the switch so that the page-info reply knows which row asked for it.
        mCurClickView=v;
        switch (v.getId()){
            case R.id.tv_redpkg:
                isClickGift=false;
                getRedPkgList();
                break;
            case R.id.tv_gift:
                isClickGift=true;
                getRedPkgList();
                break;
            case R.id.tv_publish_date:
                isSpeed = false;
                doPublish();
                break;
            case R.id.tv_close:
                getActivity().finish();
                break;
            case R.id.tv_publish_speed_date:{
                isSpeed = true;
                doPublish();
            }
            break;
        }
    }


    private void checkPermission(){
        presenter.execute(buildPermissionRequest());
    }

    private PermissionRequest buildPermissionRequest(){
        PermissionRequest request=new PermissionRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        // Asks whether this user may send an "invitation" to mToUid. hasPermission publishes
        // straight away. noPermission shows the server message and publishes only if the user
        // confirms.
        request.setPermissionType("invitation");
        request.setToUid(mToUid);
        return request;
    }
    private void publishDate() {
        presenter.execute(buildManInviteWomanRequest( mLoginResponse.getUserInfo().getBasic().getToken()));
    }

    /**
     * Only the purpose is required. Site, time and gift may be empty. For example, with no purpose
     * picked the user sees a toast and the method returns false.
     */
    private boolean validate() {
        boolean b=false;
        if(TextUtils.isEmpty(tv_redpkg.getText().toString())){
            ToastUtil.showToast(getActivity(),"约会目的不能为空");
        }else{
            b=true;
        }
        return b;
    }

    private void showRedPkgDialog(View v){
        KeyboardHelper.hideKeyBoard(getActivity());
        // The keyboard is hidden first so it does not cover the picker. Passing this as the
        // listener routes the selection to onResult.
        WheelPickerFactory.showWheelAPicker(v,this,mRedPkgList,"",0);
    }

    private void getLoginUser(){
        showOpLoadingIndicator();
        presenter.execute(new LoginRequest());
    }


    /**
     * redPackage is added only after a gift was picked, for example giftId 7 is sent as "7". toUid
     * is added only for a targeted invite, so an open date sends none.
     */
    private ManInviteWomanRequest buildManInviteWomanRequest(String token) {
        ManInviteWomanRequest request = new ManInviteWomanRequest();
        request.setToken(token);
        if(giftId !=-1){
            request.setRedPackage(""+giftId);
        }
        request.setParty_aim(tv_redpkg.getText().toString());
        request.setSite(et_site.getText().toString());
        request.setDateTime(et_time.getText().toString());
        if (!TextUtils.isEmpty(mToUid)) {
            request.setToUid(mToUid);
        }
        return request;
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse loginResponse) {
        // Only the first login reply is kept, so later replies never swap the token used by the
        // request builders.
        if(mLoginResponse==null){
            mLoginResponse=loginResponse;
        }
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * A null or empty toUid yields an open-date form. Any other value yields an invitation to that
     * user.
     */
    public static Fragment getInstance(String toUid){
        Fragment fragment=new ManInviteWomanFragment();
        Bundle bundle=new Bundle();
        bundle.putString(ARGS_KEY_TOUID,toUid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onGetRedPkgSuccess(GetRedPkgResponse response) {
        mGetRedPkgResponse =response;
    }

    @Override
    public void onResult(View v, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
        // For the purpose row, the label itself is the text later sent as party_aim. For the gift
        // row, the value becomes giftId; it is the id placed in the WheelSimpleVo by
        // getPageInfoSuccess.
        if(v.getId()==R.id.tv_redpkg){
            tv_redpkg.setText(iWheelVos[0].getLabel());
        }else{
            giftId = (Integer) iWheelVos[0].getValue();
            tv_gift.setText(iWheelVos[0].getLabel());
        }
    }

    @Override
    public void hasPermission(PermissionResponse response) {
        publishDate();
    }

    @Override
    public void noPermission(PermissionResponse response) {
        AppDialogHelper.showNormalDialog(getActivity(),response.getErrMsg(), new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                publishDate();
            }
        });
    }

    @Override
    public void noPermissionDate(PermissionResponse response) {

    }

    @Override
    public void getPageInfoSuccess(GetPublicPageInfoResponse response) {
        // Each entry becomes a WheelSimpleVo of (id, label). Gift entries are cast to GiftName and
        // purpose entries to AnimInfo. An empty server list opens an empty picker.
        mRedPkgList.clear();
        if(isClickGift){
            for (int i=0;i<response.getPublicPageFatherInfo().getData().getGift().size();i++){
                mRedPkgList.add(new WheelSimpleVo(((GiftName) response.getPublicPageFatherInfo().getData().getGift().get(i)).getId(),((GiftName) response.getPublicPageFatherInfo().getData().getGift().get(i)).getGift_name()));
            }
        }else{
            for (int i=0;i<response.getPublicPageFatherInfo().getData().getAim().size();i++){
                mRedPkgList.add(new WheelSimpleVo(((AnimInfo) response.getPublicPageFatherInfo().getData().getAim().get(i)).getId(),((AnimInfo) response.getPublicPageFatherInfo().getData().getAim().get(i)).getParty_aim()));
            }
        }


        hideOpLoadingIndicator();

        // The picker opens only when the last accepted click was the purpose row or the gift row,
        // and it is anchored on that row.
        if( mCurClickView!=null&&(mCurClickView.getId()==R.id.tv_redpkg||mCurClickView.getId()==R.id.tv_gift)){
            showRedPkgDialog(mCurClickView);
        }
    }


    @Override
    public void onInviteSuccess(ManInviteWomanResponse response) {
        hideOpLoadingIndicator();
        // The server's message is shown as a toast, and the screen closes whether or not it is
        // empty.
        showError(response.getErrMsg());
        getActivity().finish();
    }


    @Override
    public void noEnoughCoin(String errMsg) {
        // Shows the message, then opens ChargeActivity on top of this screen so the user can add
        // coins.
        showError(errMsg);
        NavigateManager.overlay(getActivity(),ChargeActivity.class);
    }

    @Override
    public void showUpgradeMemberDialog(String msgString) {
        // Reads mLoginResponse, so this relies on the login reply having arrived. It passes the
        // current user's own uid.
        AppDialogHelper.showUpgradeMemberDialog(getActivity(),msgString,mLoginResponse.getUserInfo().getBasic().getUid());
    }
}
