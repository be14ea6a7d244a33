/*
 * Shows a male user's profile on top of the shared TaProfileFragment screen. It adds a horizontal
 * photo strip, house and car verification items, an appointment summary and a list of links to his
 * dynamics and parties. The base class supplies mTaUserInfo and calls the overridden hooks:
 * fillPhotos, builderProfile, onGetUserInfoSuccess and the bottom-button callbacks. The bottom
 * button either starts the invite flow or signs up for his first date. Inviting blurs a cached
 * bitmap before opening InviteDateActivity. Signing up fetches a message through Command.doGetMsg,
 * which comes back in onGetMsgSuccess as a dialog. The mCurrentDateId field links the request to
 * that dialog, and a successful sign-up marks the matching Date in mDateAdapter.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.Album;
import com.selmetix.data.base.bean.Date;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.selmetix.data.hunt.response.GetUserInfoResponse;
import com.selmetix.data.hunt.response.LookPhotoResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.dynamic.TaDynamicActivity;
import com.minenor.dinner.module.hunt.activity.InviteDateActivity;
import com.minenor.dinner.module.hunt.activity.ManAlbumActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.adapter.DateAdapter;
import com.minenor.dinner.module.hunt.adapter.InfoPhotoAdapter;
import com.minenor.dinner.module.hunt.event.SignupDateEvent;
import com.minenor.dinner.module.mine.TaPartyActivity;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.WdImageLoader;
import com.minenor.dinner.util.blur.RxBlurEffective;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManProfileFragment extends TaProfileFragment {

    @Bind(R.id.rv_photos)
    RecyclerView rv_photos;

    /**
     * Holds the public album photos shown in rv_photos. Its item order is also the order used for
     * full-screen preview in onPhotoPreviewEvent.
     */
    InfoPhotoAdapter mAdapter;

    /**
     * Holds this user's dates from onGetUserInfoSuccess. onSignupDateSuccess looks up a date in it
     * by id to flag the sign-up.
     */
    DateAdapter mDateAdapter;

    /**
     * The id of the date being signed up for. It is set before getMsg runs and read back in
     * onGetMsgSuccess to open the dialog, so it must not change between the request and the reply.
     */
    private String mCurrentDateId;

    @Bind(R.id.tv_look_all_photo)
    TextView tv_look_all_photo;

    @Bind(R.id.layout_ta_date)
    View layout_ta_date;

    @Bind(R.id.layout_man_album)
    View layout_man_album;

    @Bind(R.id.tv_abode)
    TextView tv_abode;
    @Bind(R.id.tv_marriage)
    TextView tv_marriage;
    @Bind(R.id.weight_layout)
    LinearLayout weightLayout;
    @Bind(R.id.marry_layout)
    LinearLayout marryLayout;
    @Bind(R.id.tv_weight)
    TextView tv_weight;
    @Bind(R.id.tv_job)
    TextView tv_job;

    @Bind(R.id.party_num)
    TextView partyNum;
    @Bind(R.id.tv_look_all_party)
    TextView partyBtn;
    @Bind(R.id.reson_text)
    TextView reasonText;
    @Bind(R.id.tv_service_site)
    TextView tv_service_site;
    @Bind(R.id.time)
    TextView paytyTime;
    @Bind(R.id.gift)
    TextView giftText;
    @Bind(R.id.layout_forth)
    LinearLayout layoutForth;
    @Bind(R.id.dynamic_num)
    TextView dynamicNum;
    @Bind(R.id.tv_look_all_dynamic)
    TextView allDynamicBtn;
    @Bind(R.id.dynamic_layout)
    RelativeLayout dynamicLayout;
    @Bind(R.id.yuehui_title)
    RelativeLayout yueHuiTitle;

    @Bind(R.id.house_icon)
    ImageView houseIcon;
    @Bind(R.id.car_icon)
    ImageView carIcon;
    @Bind(R.id.video_rz_text)
    TextView videoRzText;
    @Bind(R.id.job_rz_text)
    TextView jobRzText;
    @Bind(R.id.ta_jian)
    ImageView taJian;
    @Bind(R.id.ta_jian_sec)
    ImageView taJianSec;
    @Bind(R.id.rz_status_text)
    TextView rz_status_text;
    @Bind(R.id.rz_by_text)
    TextView rz_by_text;
    @Bind(R.id.rz_time_text)
    TextView rz_time_text;
    @Bind(R.id.job_btn)
    LinearLayout jobBtn;
    @Bind(R.id.video_btn)
    LinearLayout videoBtn;
    @Bind(R.id.rz_info_layout)
    RelativeLayout rzInfoLayout;


    /**
     * The base class inflates this layout, which must contain every id bound above.
     */
    @Override
    protected int getLayoutRes() {

        return R.layout.dinner_fragment_manprofile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The super call runs first so the base class can set up its own views before these
        // listeners and adapters are attached.
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_photos.setLayoutManager(layoutManager);
        // 107 dp is converted to pixels for the adapter's photo size. The drawable is the
        // placeholder used for photos.
        mAdapter = new InfoPhotoAdapter(getActivity(), DisplayUtil.dip2px(getActivity(),107));
        mAdapter.setDefaultPhoto(R.drawable.dinner_default_man_avatar);
        rv_photos.setAdapter(mAdapter);
        new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mDateAdapter = new DateAdapter(getActivity(), false);

        tv_look_all_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole mTaUserInfo to the album screen, so a tap only works once the
                // user info has been loaded.
                NavigateManager.overlay(getActivity(), ManAlbumActivity.class, mTaUserInfo);
            }
        });


        allDynamicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaDynamicActivity.class);
                // The target screen receives the uid under the key "uid". The same applies to the
                // party list below.
                intent.putExtra("uid", mTaUserInfo.getBasic().getUid());
                startActivity(intent);
            }
        });

        partyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaPartyActivity.class);
                intent.putExtra("uid", mTaUserInfo.getBasic().getUid());
                startActivity(intent);
            }
        });

    }

    /**
     * The isBottomInvite flag is set in onGetUserInfoSuccess. It is true when the user has no
     * dates, so the invite branch runs, which first checks the "get_post_order" permission.
     */
    @Override
    protected void onBottomOpDateClick() {
        if (isBottomInvite) {
            checkPermission("get_post_order");
        } else {
            // Reaching this branch means getDateCount() was not 0, so the first entry of the date
            // list is taken as the date to sign up for.
            mCurrentDateId = mTaUserInfo.getDateList().get(0).getId();
            getMsg(mCurrentDateId);
        }
    }

    /**
     * Called once the post-order permission is granted. The host activity must be a
     * TaProfileActivity, since its cached bitmap is cast and read from there.
     */
    @Override
    protected void postOrderHasPermission() {
        TaProfileActivity activity = (TaProfileActivity) getActivity();
        Bitmap bitmap = activity.getCacheBitmap();
        // The blur runs on the io scheduler and the result is observed on the main thread, so
        // BlurSubscribe can start an activity. The uid is captured now, not read when the blur
        // finishes.
        RxBlurEffective.bestBlur(getActivity(), bitmap, 16, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlurSubscribe(mTaUserInfo.getBasic().getUid()));
    }

    /**
     * The reply arrives in onGetMsgSuccess, which hides the loading indicator this shows. The
     * token comes from the logged-in user's info.
     */
    private void getMsg(String dateId) {
        showOpLoadingIndicator();
        Command.doGetMsg((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), dateId);
    }

    /**
     * Fired from elsewhere when a date sign-up is requested. It reuses the same
     * message-then-dialog flow as the bottom button, but for the date id carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignupDateEvent(SignupDateEvent event) {
        showOpLoadingIndicator();
        mCurrentDateId = event.getDateId();
        getMsg(mCurrentDateId);
    }

    /**
     * The uid travels in the fragment arguments under "args_key_uid", so it is still there when
     * the fragment is recreated from saved state.
     */
    public static TaProfileFragment getInstance(String uid) {
        TaProfileFragment fragment = new ManProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args_key_uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Converts every adapter photo URL into an UploadPhoto and opens the gallery at the event's
     * position. That position must index mAdapter's current item order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        List<UploadPhoto> uploadPhotos = new ArrayList<>();
        for (Photo photo : mAdapter.getItems()) {
            uploadPhotos.add(new UploadPhoto(photo.getImg().getUrl()));
        }
        int position = event.getPosition();
        GalleryHelper.preview(getActivity(), uploadPhotos, position, false);
    }


    @Override
    protected void fillPhotos() {
        // A photo count of 0 hides the whole album section. Otherwise the adapter is replaced only
        // when the album has a non-empty public list, so with no public photos it keeps whatever
        // it showed before.
        if (mTaUserInfo.getBasic().getPhotoCount() == 0) {
            layout_man_album.setVisibility(View.GONE);
        } else {
            layout_man_album.setVisibility(View.VISIBLE);
            Album album = mTaUserInfo.getBasic().getAlbum();
            if (album != null && album.getPublicPhotos() != null && !album.getPublicPhotos().isEmpty()) {
                mAdapter.clear();
                mAdapter.addAll(album.getPublicPhotos());
            }
            String gallery = "他的相册 " + mTaUserInfo.getBasic().getPhotoCount();
            SpannableString ss = new SpannableString(gallery);
            // The prefix "他的相册 " is 5 characters long, so the colour span covers only the count.
            // For example, a count of 12 gives a 7-character string and colours characters 5 to 7,
            // which are "12".
            ss.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(getActivity(), R.color.colorffd800)), 5, gallery.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_gallery.setText(ss);
        }
    }

    @Override
    public void onGetUserInfoSuccess(GetUserInfoResponse response) {
        super.onGetUserInfoSuccess(response);
        // The dynamic section is hidden only when the count is present and parses to 0. A missing
        // count leaves the section visible, and the raw string is shown next.
        if(TextUtil.notNull(mTaUserInfo.getBasic().getDynamics_count()) && Integer.parseInt(mTaUserInfo.getBasic().getDynamics_count())==0){
            dynamicLayout.setVisibility(View.GONE);
        }
        dynamicNum.setText(mTaUserInfo.getBasic().getDynamics_count());
        // Only a house status of 1 fills in the jobBtn item with the house count, a highlighted
        // icon and a tap handler. Any other status shows the grey "未认证" text, and here no listener
        // is attached.
        if(mTaUserInfo.getBasic().getConfirm().getHouse_confirm().getStatus() == 1){
            jobRzText.setText(mTaUserInfo.getBasic().getConfirm().getHouse_confirm().getHouse_num()+"套");
            jobRzText.setTextColor(getResources().getColor(R.color.white));
            houseIcon.setImageResource(R.drawable.ta_house_rz);
            jobBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The house tap shows taJianSec and hides taJian, while the car tap does the
                    // reverse. Only one of the two images is visible, depending on which item
                    // opened the shared rzInfoLayout.
                    taJianSec.setVisibility(View.VISIBLE);
                    taJian.setVisibility(View.GONE);
                    rzInfoLayout.setVisibility(View.VISIBLE);
                    rz_status_text.setText(mTaUserInfo.getBasic().getConfirm().getHouse_confirm().getHouse_address()+" "+mTaUserInfo.getBasic().getConfirm().getHouse_confirm().getHouse_num()+"套房子");
                    rz_by_text.setText("通过房产证认证");
                    // create_time is scaled by 1000L, treating it as seconds and turning it into
                    // milliseconds in long arithmetic before formatting it as a month and year.
                    rz_time_text.setText("认证时间："+DateUtil.getMonthYear(mTaUserInfo.getBasic().getConfirm().getHouse_confirm().getCreate_time()*1000L));
                }
            });
        }else{
            jobRzText.setTextColor(getResources().getColor(R.color.color999999));
            jobRzText.setText("未认证");
        }
        // Same rule for the car, using videoBtn and videoRzText. The brand and type are joined
        // with no separator here but with two spaces in the detail panel.
        if(mTaUserInfo.getBasic().getConfirm().getCar_confirm().getStatus() == 1){
            videoRzText.setText(mTaUserInfo.getBasic().getConfirm().getCar_confirm().getCar_brand()+mTaUserInfo.getBasic().getConfirm().getCar_confirm().getCar_type());
            videoRzText.setTextColor(getResources().getColor(R.color.white));
            carIcon.setImageResource(R.drawable.ta_car_rz);
            videoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taJianSec.setVisibility(View.GONE);
                    taJian.setVisibility(View.VISIBLE);
                    rzInfoLayout.setVisibility(View.VISIBLE);
                    rz_status_text.setText(mTaUserInfo.getBasic().getConfirm().getCar_confirm().getCar_brand()+"  "+mTaUserInfo.getBasic().getConfirm().getCar_confirm().getCar_type());
                    rz_by_text.setText("通过车辆合照认证");
                    rz_time_text.setText("认证时间："+DateUtil.getMonthYear(mTaUserInfo.getBasic().getConfirm().getCar_confirm().getCreate_time()*1000L));
                }
            });
        }else{
            videoRzText.setTextColor(getResources().getColor(R.color.color999999));
            videoRzText.setText("未认证");
        }
        WdImageLoader.display(getActivity(), iv_avatar, mTaUserInfo.getBasic().getAvatar().getImg().getUrl(), R.drawable.dinner_default_man_avatar);
        mTaUserInfo.getDateList();
        // The date count decides what the bottom button does. With 0 dates it becomes "邀请约会"
        // (invite); otherwise it becomes "报名" (sign up). onBottomOpDateClick reads this flag.
        if (mTaUserInfo.getDateCount() == 0) {
            tv_bottom_date.setText("邀请约会");
            isBottomInvite = true;
        } else {
            tv_bottom_date.setText("报名");
            isBottomInvite = false;
        }
        // The count and list are read from the response rather than from mTaUserInfo, and the list
        // is appended to whatever mDateAdapter already holds.
        int mandateCount = response.getUserInfo().getDateCount();
        if (mandateCount != 0) {
            mDateAdapter.addAll(response.getUserInfo().getDateList());
        }
        partyNum.setText(mTaUserInfo.getBasic().getAppointment().getCount()+"");
        reasonText.setText("想和美女"+mTaUserInfo.getBasic().getAppointment().getInfo().getParty_aim());
        if(TextUtil.notNull(mTaUserInfo.getBasic().getAppointment().getInfo().getParty_time())){
            paytyTime.setText(mTaUserInfo.getBasic().getAppointment().getInfo().getParty_time());
        }else {
            paytyTime.setText("不限时间");
        }
        // An empty party time or address falls back to the fixed "any time" and "any place" texts,
        // while an empty gift hides its whole row instead.
        if(TextUtil.notNull(mTaUserInfo.getBasic().getAppointment().getInfo().getAddress())){
            tv_service_site.setText(mTaUserInfo.getBasic().getAppointment().getInfo().getAddress());
        }else {
            tv_service_site.setText("不限地点");
        }
        if(TextUtil.notNull(mTaUserInfo.getBasic().getAppointment().getInfo().getParty_gift())){
            giftText.setText("愿赠约会礼物："+mTaUserInfo.getBasic().getAppointment().getInfo().getParty_gift());
        }else {
            layoutForth.setVisibility(View.GONE);
        }
        // With no appointments, both the title and the date section are hidden. With exactly one,
        // the section shows but the "look all" button is hidden, since there is nothing more to
        // list.
        if(mTaUserInfo.getBasic().getAppointment().getCount() == 0){
            yueHuiTitle.setVisibility(View.GONE);
            layout_ta_date.setVisibility(View.GONE);
        }else {
            layout_ta_date.setVisibility(View.VISIBLE);
            yueHuiTitle.setVisibility(View.VISIBLE);
            if(mTaUserInfo.getBasic().getAppointment().getCount() == 1){
                partyBtn.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void builderProfile() {
        String oh=mTaUserInfo.getBasic().getHeight();
        String ow=mTaUserInfo.getBasic().getWeight();
        String omarry=mTaUserInfo.getBasic().getEmotionStatus();
        String oabode=mTaUserInfo.getBasic().getAbode();
        String ojob=mTaUserInfo.getBasic().getJob();
        String oincome=mTaUserInfo.getBasic().getAnnualIncome();
        boolean hflag,wflag,mflag,  aflag,jflag,joincome;
        // Height, weight and emotion status count as missing when empty or "0", while abode, job
        // and income count as missing only when empty.
        if ("0".equals(oh)||TextUtils.isEmpty(oh)){
            hflag=true;
        }else {
            hflag=false;
        }
        if ("0".equals(ow)||TextUtils.isEmpty(ow)){
            wflag=true;
        }else {
            wflag=false;
        }
        if ("0".equals(omarry)||TextUtils.isEmpty(omarry)){
            mflag=true;
        }else {
            mflag=false;
        }
        if (TextUtils.isEmpty(oabode)){
            aflag=true;
        }else {
            aflag=false;
        }
        if (TextUtils.isEmpty(ojob)){
            jflag=true;
        }else {
            jflag=false;
        }
        if (TextUtils.isEmpty(oincome)){
            joincome=true;
        }else {
            joincome=false;
        }
        // The short profile block is hidden only when all five of height, weight, emotion status,
        // abode and job are missing. Income does not affect this.
        if (hflag&&wflag&&mflag&&aflag&&jflag){
            layout_shotprofile.setVisibility(View.GONE);
        }else {
            layout_shotprofile.setVisibility(View.VISIBLE);
        }
        String height = mTaUserInfo.getBasic().getHeight() + "cm";
        String weight = mTaUserInfo.getBasic().getWeight() + "kg";
        String marry = mTaUserInfo.getBasic().getEmotionStatus();
        StringBuilder hwmBuiler=new StringBuilder("");
        if (!hflag){
            hwmBuiler.append(height).append(" · ");
        }
        if (!wflag){
            hwmBuiler.append(weight).append(" · ");
        }
        if (!mflag){
            hwmBuiler.append(marry).append(" · ");
        }
        if (hwmBuiler.length()>1){
            hwmBuiler.delete(hwmBuiler.length()-1-2,hwmBuiler.length() -1);
        }
        String abode = mTaUserInfo.getBasic().getAbode();
        String job = mTaUserInfo.getBasic().getJob();
        String annualIncome = mTaUserInfo.getBasic().getAnnualIncome();
        StringBuilder ajBuiler=new StringBuilder("");
        if (!aflag){
            ajBuiler.append(abode).append(" · ");
        }
        if (!jflag){
            ajBuiler.append(job).append(" · ");
        }
        if (!joincome){
            ajBuiler.append(annualIncome).append(" · ");
        }
        if (ajBuiler.length()>1){
            ajBuiler.delete(ajBuiler.length()-1-2,ajBuiler.length() -1);
        }
        // Empty fields show the "未填写" (not filled) placeholder after their label.
        if (TextUtils.isEmpty(abode)){
            abode="未填写";
        }
        tv_abode.setText("所在地:"+abode);
        // Besides the placeholder, an empty emotion status hides its whole row.
        if (TextUtils.isEmpty(marry)){
            marry="未填写";
            marryLayout.setVisibility(View.GONE);
        }
        tv_marriage.setText("情感状态:"+marry);
        // This checks the raw weight, not the "kg"-suffixed string built above. So an empty weight
        // hides the row, while "0" still shows as "体重:0kg".
        if (TextUtils.isEmpty(mTaUserInfo.getBasic().getWeight())){
            weight="未填写";
            weightLayout.setVisibility(View.GONE);
        }
        tv_weight.setText("体重:"+weight);
        if (TextUtils.isEmpty(job)){
            job="未填写";
        }
        tv_job.setText("职业:"+job);
    }

    @Override
    public void onGetMsgSuccess(GetMsgResponse response) {
        // Pairs the fetched message with mCurrentDateId and the user's uid in the sign-up dialog.
        // The fragment is passed in as the dialog's callback.
        hideOpLoadingIndicator();
        AppDialogHelper.showSignupDateDialog(getActivity(), mTaUserInfo.getBasic().getUid(),
                mCurrentDateId, response.getResult().getMsg(), true, this);
    }

    @Override
    public void onLookPhotoSuccess(LookPhotoResponse response) {

    }

    @Override
    public void onLookPhotoError() {

    }

    @Override
    public void onSignupDateSuccess(SignupDateResponse response) {
        // After the base handling, the date with the returned id is flagged as signed up
        // (codeSignUp 1) and the list is refreshed. An id not found in mDateAdapter changes
        // nothing.
        super.onSignupDateSuccess(response);
        Date date = mDateAdapter.findDateById(response.getDateId());
        if (date != null) {
            date.setCodeSignUp(1);
            mDateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noPermissionDate(PermissionResponse response) {

    }

    /**
     * Receives the blurred bitmap from postOrderHasPermission and opens the invite screen for the
     * uid captured at subscribe time.
     */
    private class BlurSubscribe extends Subscriber<Bitmap> {

        private String uid;

        public BlurSubscribe(String uid){
            this.uid = uid;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Bitmap bitmap) {
            // The blur finishes asynchronously, so the fragment may already be detached. In that
            // case the result is dropped rather than starting an activity without a context.
            if (getActivity() == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), InviteDateActivity.class);
            intent.putExtra("extra_uid", uid);
            // The blurred Bitmap goes into the intent as a Parcelable extra under "extra_bitmap",
            // next to the uid under "extra_uid".
            intent.putExtra("extra_bitmap", bitmap);
            getActivity().startActivity(intent);
        }
    }
}
