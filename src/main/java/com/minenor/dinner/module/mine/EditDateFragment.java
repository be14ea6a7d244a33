/*
 * Screen for editing an existing dinner date, built on a Dagger-injected MVP fragment whose
 * presenter runs every request and calls back into the EditDateView methods. An EditDinnerInfo
 * passed through getInstance prefills the purpose, place, time and gift views, and the logged-in
 * user is fetched at once because later requests need its token. Tapping the purpose or gift view
 * fetches page options, loads them into the shared mRedPkgList and opens a wheel picker, whose
 * choice returns through onResult. Publishing checks that a purpose is set, then sends a
 * DinnerEditRequst and closes the activity when it succeeds. The fields mCurClickView,
 * isClickGift, mRedPkgList and giftId carry state from a click through the callbacks that follow
 * it.
 */
package com.minenor.dinner.module.mine;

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
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.bean.RedPkg;
import com.selmetix.data.hunt.response.GetRedPkgResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.bean.AnimInfo;
import com.minenor.dinner.module.hunt.bean.GiftName;
import com.minenor.dinner.module.hunt.request.GetPublicPageRequest;
import com.minenor.dinner.module.hunt.response.GetPublicPageInfoResponse;
import com.minenor.dinner.module.mine.di.component.EditDateComponent;
import com.minenor.dinner.module.mine.di.module.EditDateModule;
import com.minenor.dinner.module.mine.model.EditDinnerInfo;
import com.minenor.dinner.module.mine.mvp.presenter.EditDatePresenter;
import com.minenor.dinner.module.mine.mvp.view.EditDateView;
import com.minenor.dinner.module.mine.request.DinnerEditRequst;
import com.minenor.dinner.module.mine.response.EditDinnerResponse;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.ToastDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EditDateFragment
        extends DaggerMvpFragment<EditDateView, EditDatePresenter, EditDateComponent>
        implements EditDateView,
        WheelPickerFactory.OnWheelClickListener {


    /**
     * Bundle key that getInstance writes and onViewCreated reads.
     */
    private static final String ARGS_KEY_DATE_INFO = "args_key_date_info";

    @Bind(R.id.tv_redpkg)
    TextView tv_redpkg;

    @Bind(R.id.et_site)
    EditText et_site;

    @Bind(R.id.et_desc)
    EditText et_time;

    @Bind(R.id.tv_tips)
    TextView tips;

    @Bind(R.id.tv_tips_sec)
    TextView tipsSec;


    @Bind(R.id.tv_gift)
    TextView tv_gift;


    @Bind(R.id.ask_icon)
    ImageView askIcon;

    /**
     * A new popup is built on each tap of the help icon and stored here.
     */
    PopupWindow photoPopupWindow;

    @Bind(R.id.edit_tip)
    TextView editTip;

    /**
     * Set only by the first onGetLoginUserSuccess. Both request builders read the token from it.
     */
    private LoginResponse mLoginResponse;
    private GetRedPkgResponse mGetRedPkgResponse;
    private String mSelectRedPkg;
    private boolean isSpeed;

    /**
     * Options for whichever wheel picker opens next. Each result callback clears and refills this
     * one list.
     */
    private List<IWheelVo> mRedPkgList;

    /**
     * Last view clicked. The result callbacks check its id to decide whether to open a picker and
     * which view to anchor it to.
     */
    private View mCurClickView;

    private EditDinnerInfo editDinnerInfo;

    /**
     * Chooses whether getPageInfoSuccess builds the gift list (true) or the purpose list (false).
     */
    private Boolean isClickGift = false;

    /**
     * Id of the gift picked in the wheel, or -1 when no gift has been picked on this screen.
     */
    private int giftId = -1;


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_editdate;
    }

    @Override
    public EditDatePresenter createPresenter() {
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
        ToastUtil.showToast(getActivity(),msg);
        hideOpLoadingIndicator();
    }

    /**
     * Read from prefs in onViewCreated with a default of 1. The value 1 selects one set of tip
     * texts and popup layout, and any other value selects the second set.
     */
    private int gender=0;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the keyboard as the screen opens.
        KeyboardHelper.hideKeyBoard(getActivity());

        // The listener reads gender when clicked, so it sees the prefs value set a few lines
        // below.
        askIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView;
                if (gender==1) {
                    contentView=LayoutInflater.from(getActivity()).inflate(R.layout.public_date_bg, null, false);
                }else{
                    contentView=LayoutInflater.from(getActivity()).inflate(R.layout.public_date_bg_woman, null, false);
                }

                photoPopupWindow=new PopupWindow(contentView, DisplayUtil.dip2px(getActivity(), 280),ViewGroup.LayoutParams.WRAP_CONTENT);
                photoPopupWindow.setOutsideTouchable(true);
                // Measuring with 0, 0 (unspecified) gives the content's natural width before it is
                // shown. For example, if that width is 200dp, the x offset is 260 - 200 = 60dp, so
                // the popup's right edge sits 260dp right of the icon's left edge and 5dp below
                // it.
                photoPopupWindow.getContentView().measure(0, 0);
                int width = photoPopupWindow.getContentView().getMeasuredWidth();
                photoPopupWindow.showAsDropDown(askIcon,DisplayUtil.dip2px(getActivity(), 260) - width,DisplayUtil.dip2px(getActivity(), 5));
            }
        });

        gender = PrefUtils.getInt("gender", 1, getActivity());
        if (gender == 1) {
            editTip.setText("愿意赠送什么约会礼物（选填）");
            tips.setText("100%高端约会贴士");
            tipsSec.setText("主动发布符合自己的个性约会贴士，报名成功率将提升200%。为了营造优质的约会氛围，请选择开阔的约会场地以及文明礼貌地相互了解");

        }else{

            editTip.setText("想要什么约会礼物（选填）");
            tips.setText("100%高端约会贴士");
            tipsSec.setText("选择符合自己个性的约会贴士，能够大幅度提高邀约成功率！为了防止诈骗等行为，请务必在线下约会完成后支付给对方。");
        }




        // Expects the arguments bundle set by getInstance. When the info is null, the views are
        // left empty.
        editDinnerInfo = (EditDinnerInfo) getArguments().getSerializable(ARGS_KEY_DATE_INFO);
        textWatcher();

        // The list is created before getLoginUser runs, so any later result callback has a list to
        // clear.
        mRedPkgList = new ArrayList<>();
        if (editDinnerInfo != null) {
            initDateInfo();
        }

        getLoginUser();
    }

    //限制编辑框的字数
    private void textWatcher() {

        // Caps the place at 15 characters. setText fires this observer again with the 15-character
        // text, which passes the check, so the loop ends. For example, pasting 20 characters keeps
        // the first 15, moves the cursor to the end and shows a toast.
        RxTextView.textChanges(et_site).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.length() > 15) {
                    et_site.setText(charSequence.subSequence(0, 15));
                    try {
                        et_site.setSelection(et_site.getText().length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showToast(getActivity(), "最多只能输入15个字");
                }
            }
        });
        // Applies the same 15-character cap to the time field.
        RxTextView.textChanges(et_time).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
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

    private void initDateInfo() {

        // Concatenating with an empty string turns the red number into display text.
        tv_redpkg.setText("" + editDinnerInfo.getRedNum());

        et_site.setText(editDinnerInfo.getPlace());

        et_time.setText(editDinnerInfo.getTime());

        // Only the gift text is filled here and giftId stays -1, so a prefilled gift is not sent
        // again unless the user picks one in the wheel.
        tv_gift.setText(editDinnerInfo.getGift());

    }

    /**
     * Creates the fragment with the date info stored under ARGS_KEY_DATE_INFO, which onViewCreated
     * reads back.
     */
    public static Fragment getInstance(EditDinnerInfo dateInfo) {
        Fragment fragment = new EditDateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_KEY_DATE_INFO, dateInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds this screen's component from the app component plus EditDateModule. inject and
     * createPresenter both take what they need from it.
     */
    @Override
    protected EditDateComponent createComponent() {
        return App.get()
                .appComponent()
                .plus(new EditDateModule());
    }

    /**
     * If the user is not loaded yet, this only asks for the login again and returns. The picker
     * opens on a later tap, once onGetLoginUserSuccess has stored the response.
     */
    private void getRedPkgList() {
        if (mLoginResponse == null) {
            getLoginUser();
            return;
        }
        // The result comes back through getPageInfoSuccess, which reads isClickGift, set just
        // before this call.
        presenter.execute(buildGetRedPkgRequest());
    }

    private GetPublicPageRequest buildGetRedPkgRequest() {
        GetPublicPageRequest getPublicPageRequest = new GetPublicPageRequest();
        // getRedPkgList calls this only after onGetLoginUserSuccess has set mLoginResponse.
        getPublicPageRequest.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        return getPublicPageRequest;
    }

    /**
     * Returns without sending when validate fails. validate shows the toast.
     */
    public void doPublish() {
        if (validate()) {

            presenter.execute(buildEditDinnerRequest());
        }
    }


    private DinnerEditRequst buildEditDinnerRequest() {
        DinnerEditRequst dinnerEditRequst = new DinnerEditRequst();
        // The token comes from mLoginResponse, which onGetLoginUserSuccess sets.
        dinnerEditRequst.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        dinnerEditRequst.setAddress(et_site.getText().toString());
        dinnerEditRequst.setParty_time(et_time.getText().toString());
        // The purpose is sent as the label text shown in tv_redpkg, not as an option id.
        dinnerEditRequst.setParty_aim(tv_redpkg.getText().toString());
        // party_gift is left unset unless a gift was picked. For example, after picking gift id 7
        // it is sent as "7".
        if (giftId != -1) {
            dinnerEditRequst.setParty_gift(giftId + "");
        }

        // Names the date being edited, taken from the EditDinnerInfo passed in the arguments.
        dinnerEditRequst.setT_id(editDinnerInfo.getDateId());


        return dinnerEditRequst;
    }


    @OnClick({R.id.tv_redpkg, R.id.close, R.id.tv_gift, R.id.tv_publish_date})
    public void onViewClick(View v) {
        // Stored before the switch so the result callbacks can tell which view started the
        // request.
        mCurClickView = v;
        switch (v.getId()) {
            case R.id.tv_redpkg:
                isClickGift = false;
                getRedPkgList();
                break;
            case R.id.close:
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.tv_gift:
                isClickGift = true;
                getRedPkgList();
                break;
            case R.id.tv_publish_date:
                // doPublish runs validate again, but only after this check has passed, so the
                // empty-purpose toast appears once.
                if (validate()) {
                    isSpeed = false;
                    doPublish();
                }
                break;

        }

    }

    /**
     * Checks only the purpose text. Place, time and gift can be empty.
     */
    private boolean validate() {

        boolean validate = true;

        if (TextUtils.isEmpty(tv_redpkg.getText().toString())) {
            ToastUtil.showToast(getActivity(), "约会目的不能为空");
            validate = false;
        }

        return validate;
    }

    /**
     * Opens a picker with the current mRedPkgList as options. The user's choice is delivered to
     * onResult with the same view.
     */
    private void showRedPkgDialog(View view) {
        WheelPickerFactory.showWheelAPicker(view,
                this,
                mRedPkgList,
                "",
                0);
    }

    private void getLoginUser() {
        LoginRequest loginRequest = new LoginRequest();
        presenter.execute(loginRequest);
    }

    /**
     * Keeps the first response and ignores any later ones, so the stored token does not change for
     * the life of the fragment.
     */
    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        if (mLoginResponse == null) {
            mLoginResponse = response;
        }
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Builds picker items with the accept number as the value and the description as the label.
     * Only a tap on the purpose view opens the picker here.
     */
    @Override
    public void onGetRedPkgSuccess(GetRedPkgResponse response) {
        mRedPkgList.clear();
        for (int i = 0; i < response.getResult().getRedPkgList().size(); i++) {
            IWheelVo iWheelVo = new WheelSimpleVo(response.getResult().getRedPkgList().get(i).getAcceptNum()
                    , response.getResult().getRedPkgList().get(i).getDesc());
            mRedPkgList.add(iWheelVo);
        }
        mGetRedPkgResponse = response;
        hideOpLoadingIndicator();
        if (mCurClickView != null && mCurClickView.getId() == R.id.tv_redpkg) {
            showRedPkgDialog(mCurClickView);
        }

        // Shows the description of the package whose value equals the default red number. If more
        // than one matches, the last one in the list wins.
        for (RedPkg redPkg : response.getResult().getRedPkgList()) {
            if (redPkg.getValue().equals(mGetRedPkgResponse.getResult().getDefaultRedNum())) {
                tv_redpkg.setText(redPkg.getDesc());
            }
        }


    }

    /**
     * Only the first column of the picker is used. For the gift picker, the cast requires the
     * item's value to be an Integer, as the gift ids given to WheelSimpleVo in getPageInfoSuccess
     * are.
     */
    @Override
    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
        if (view.getId() == R.id.tv_redpkg) {
            tv_redpkg.setText(iWheelVos[0].getLabel());
        } else {
            giftId = (Integer) iWheelVos[0].getValue();
            tv_gift.setText(iWheelVos[0].getLabel());
        }
    }

    @Override
    public void onEditDinnerSuccess(EditDinnerResponse response) {
        // Shows a confirmation, then closes the host activity.
        ToastDialog.showToast(getActivity(), "修改成功");
        getActivity().finish();


    }

    @Override
    public void onEditDinnerFail(String errorMessage) {
        ToastDialog.showToast(getActivity(), errorMessage);
    }


    /**
     * Refills the shared list from the gift or purpose options, depending on which view was
     * tapped. It opens the picker for either view, anchored to the view that was clicked.
     */
    @Override
    public void getPageInfoSuccess(GetPublicPageInfoResponse response) {
        mRedPkgList.clear();
        if (isClickGift) {
            for (int i = 0; i < response.getPublicPageFatherInfo().getData().getGift().size(); i++) {
                IWheelVo iWheelVo = new WheelSimpleVo(response.getPublicPageFatherInfo().getData().getGift().get(i).getId()
                        , response.getPublicPageFatherInfo().getData().getGift().get(i).getGift_name());
                mRedPkgList.add(iWheelVo);
            }
        } else {
            for (int i = 0; i < response.getPublicPageFatherInfo().getData().getAim().size(); i++) {
                IWheelVo iWheelVo = new WheelSimpleVo(response.getPublicPageFatherInfo().getData().getAim().get(i).getId()
                        , response.getPublicPageFatherInfo().getData().getAim().get(i).getParty_aim());
                mRedPkgList.add(iWheelVo);
            }
        }

        hideOpLoadingIndicator();

        if (mCurClickView != null && (mCurClickView.getId() == R.id.tv_redpkg || mCurClickView.getId() == R.id.tv_gift)) {
            showRedPkgDialog(mCurClickView);
        }
    }

}
