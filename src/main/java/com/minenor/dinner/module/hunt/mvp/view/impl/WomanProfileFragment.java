/*
 * Shows another user's profile, filling photo rows, date-request details, verification badges, a
 * gift grid and activity counts from mTaUserInfo in the overridden hooks onGetUserInfoSuccess,
 * fillPhotos and builderProfile. Two asynchronous flows go through the presenter and return
 * through callbacks. A private photo tap saves its position and photo id in fields and asks for a
 * "photo" permission. The result is either a direct preview, a paid look followed by a preview, or
 * the charge screen. The bottom button either checks "get_post_order" and opens the invite screen
 * over a blurred snapshot, or fetches the first date's message and offers sign-up.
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
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.hunt.response.GetMsgResponse;
import com.selmetix.data.hunt.response.GetUserInfoResponse;
import com.selmetix.data.hunt.response.LookPhotoResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.dynamic.TaDynamicActivity;
import com.minenor.dinner.module.hunt.TaGiftActivity;
import com.minenor.dinner.module.hunt.activity.ManInviteWomanActivity;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.hunt.activity.WomanAlbumActivity;
import com.minenor.dinner.module.hunt.adapter.InfoPhotoAdapter;
import com.minenor.dinner.module.hunt.adapter.MyGiftByUserAdapter;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.mine.TaPartyActivity;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.WdImageLoader;
import com.minenor.dinner.util.blur.RxBlurEffective;
import com.minenor.dinner.widget.ExpandGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WomanProfileFragment extends TaProfileFragment {
    @Bind(R.id.rv_pub_photos)
    RecyclerView rv_pub_photos;
    @Bind(R.id.rv_pri_photos)
    RecyclerView rv_pri_photos;
    @Bind(R.id.tv_look_all_photo)
    TextView tv_look_all_photo;
    @Bind(R.id.reson_text)
    TextView reasonText;
    @Bind(R.id.tv_service_site)
    TextView tv_service_site;
    @Bind(R.id.time)
    TextView paytyTime;
    @Bind(R.id.gift)
    TextView giftText;
    @Bind(R.id.tv_abode)
    TextView tv_abode;
    @Bind(R.id.tv_marriage)
    TextView tv_marriage;
    @Bind(R.id.marriage_layout)
    LinearLayout marriageLayout;
    @Bind(R.id.tv_weight)
    TextView tv_weight;
    @Bind(R.id.tv_degree)
    TextView tv_degree;
    @Bind(R.id.tv_caiyi)
    TextView tv_caiyi;
    @Bind(R.id.weight_layout)
    LinearLayout weightLayout;
    @Bind(R.id.caiyi_layout)
    LinearLayout caiYiLayout;
    @Bind(R.id.layout_gallery)
    View layout_gallery;
    @Bind(R.id.layout_order)
    View layout_order;
    @Bind(R.id.party_num)
    TextView partyNum;
    @Bind(R.id.tv_look_all_party)
    TextView partyBtn;
    @Bind(R.id.dynamic_num)
    TextView dynamicNum;
    @Bind(R.id.tv_look_all_dynamic)
    TextView allDynamicBtn;
    @Bind(R.id.gift_num)
    TextView giftNum;
    @Bind(R.id.gift_gridview)
    ExpandGridView expandGridView;
    @Bind(R.id.tv_look_all_gift)
    TextView giftBtn;
    @Bind(R.id.dynamic_layout)
    RelativeLayout dynamicLayout;
    @Bind(R.id.yuehui_title)
    RelativeLayout yueHuiTitle;
    @Bind(R.id.gift_layout)
    RelativeLayout giftLayout;
    @Bind(R.id.video_icon)
    ImageView videoIcon;
    @Bind(R.id.job_icon)
    ImageView jobIcon;
    @Bind(R.id.layout_forth)
    LinearLayout layoutForth;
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

    private String uid;
    /**
     * Both photo adapters are created in initAdapter on each user-info response, not in
     * onViewCreated, because the private adapter needs the member flag taken from that response.
     */
    InfoPhotoAdapter mPubAdapter;
    InfoPhotoAdapter mPriAdapter;
    /**
     * isPrivacy, mPhotoId and mPosition carry the state of one photo tap across the asynchronous
     * permission and paid-look callbacks. A second tap before those callbacks return overwrites
     * them.
     */
    private boolean isPrivacy;
    private String mPhotoId;
    private int mPosition;
    private MyGiftByUserAdapter myGiftByUserAdapter;

    /**
     * Layout resource for this fragment. It must contain every id the binder requires, or binding
     * throws.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_womanprofile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each RecyclerView needs its own LayoutManager instance, because a LayoutManager can be
        // attached to only one RecyclerView. Both rows scroll horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pub_photos.setLayoutManager(manager);

        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pri_photos.setLayoutManager(manager2);


        // These click handlers read mTaUserInfo when clicked rather than when attached, so they
        // depend on user info having loaded before the tap.
        tv_look_all_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.overlay(getActivity(), WomanAlbumActivity.class, mTaUserInfo);
            }
        });

        partyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TaPartyActivity.class);
                intent.putExtra("uid", mTaUserInfo.getBasic().getUid());
                startActivity(intent);
            }
        });
        allDynamicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), TaDynamicActivity.class);
                intent.putExtra("uid", mTaUserInfo.getBasic().getUid());
                startActivity(intent);
            }
        });

        giftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TaGiftActivity.class);
                intent.putExtra("uid", mTaUserInfo.getBasic().getUid());
                startActivity(intent);
            }
        });
        // The gift grid starts with an empty list and is filled later by onGetUserInfoSuccess.
        myGiftByUserAdapter = new MyGiftByUserAdapter(getActivity(), R.layout.item_ta_gift_layout, new ArrayList<>());
        expandGridView.setAdapter(myGiftByUserAdapter);
    }

    /**
     * Builds new photo adapters and attaches them, so items from an earlier response are dropped.
     * isMember is passed only to the private adapter.
     */
    private void initAdapter(boolean isMember) {
        // Both adapters get the same 107dp size, converted to pixels for the screen's density.
        mPubAdapter = new InfoPhotoAdapter(getActivity(), DisplayUtil.dip2px(getActivity(), 107));
        mPriAdapter = new InfoPhotoAdapter(getActivity(), true, isMember, DisplayUtil.dip2px(getActivity(), 107));

        rv_pub_photos.setAdapter(mPubAdapter);
        mPubAdapter.setDefaultPhoto(R.drawable.dinner_default_woman_avatar);

        rv_pri_photos.setAdapter(mPriAdapter);
        mPriAdapter.setDefaultPhoto(R.drawable.dinner_default_woman_avatar);
    }

    /**
     * 底部邀约按钮点击
     */
    @Override
    protected void onBottomOpDateClick() {
        // isBottomInvite is set in onGetUserInfoSuccess. It is true when the user has no dates,
        // which starts the invite flow; otherwise the button signs up for the first date.
        if (isBottomInvite) {
            checkPermission("get_post_order");
        } else {
            getMsg(mTaUserInfo);
        }
    }

    @Override
    protected void postOrderHasPermission() {
        // Runs after a granted "get_post_order" check routed through hasPermission.
        String toUid = mTaUserInfo.getBasic().getUid();
        TaProfileActivity activity = (TaProfileActivity) getActivity();
        // The host activity must be a TaProfileActivity, or this cast fails. The cached bitmap is
        // blurred on an io thread and delivered on the main thread, where BlurSubscribe opens the
        // invite screen.
        Bitmap bitmap = activity.getCacheBitmap();
        // 这里做高斯模糊算法并紧接着启动跳转
        RxBlurEffective
                .bestBlur(getActivity(), bitmap, 16, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlurSubscribe(toUid));
    }

    /**
     * 获取信息
     */
    private void getMsg(UserInfo userInfo) {
        // This is reached only when isBottomInvite is false, which requires a nonzero date count,
        // so the first date entry is expected to exist. The loader stays visible until
        // onGetMsgSuccess hides it.
        showOpLoadingIndicator();
        //开始获取信息
        Command.doGetMsg((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), userInfo.getDateList().get(0).getId());
    }

    @Override
    public void onGetMsgSuccess(GetMsgResponse response) {
        hideOpLoadingIndicator();

        // The dialog shows the fetched message, gift description and aim for the first date.
        // Pressing sign-up shows the loader and sends the sign-up command with the date id the
        // dialog passes back.
        AppDialogHelper.showManSignupDateWomanDialog(
                getActivity(),
                mTaUserInfo.getDateList().get(0).getId(),
                response.getResult().getMsg(),
                response.getResult().getGift_desc(),
                response.getResult().getParty_aim(),
                new AppDialogHelper.DialogSignupDateCallback() {
                    @Override
                    public void onClickLookDate(String uid) {

                    }

                    @Override
                    public void onClickSignup(final String dateId) {
                        showOpLoadingIndicator();
                        Command.doSignupCommand((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), dateId, true);
                    }
                }
        );
    }

    /**
     * Creates the fragment and stores the target uid in its arguments under "args_key_uid".
     */
    public static TaProfileFragment getInstance(String uid) {
        TaProfileFragment fragment = new WomanProfileFragment();
        Bundle args = new Bundle();
        args.putString("args_key_uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fillPhotos() {
        // With no album, the whole gallery block is hidden. Otherwise each row is hidden when its
        // list is null or empty, and is shown and refilled after clear when it has items, so
        // repeated calls do not stack photos.
        Album album = mTaUserInfo.getBasic().getAlbum();
        if (album != null) {
            layout_gallery.setVisibility(View.VISIBLE);
            if (album.getPrivatePhotos() == null || album.getPrivatePhotos().isEmpty()) {
                rv_pri_photos.setVisibility(View.GONE);
            } else {
                rv_pri_photos.setVisibility(View.VISIBLE);
                mPriAdapter.clear();
                mPriAdapter.addAll(album.getPrivatePhotos());
            }

            if (album.getPublicPhotos() == null || album.getPublicPhotos().isEmpty()) {
                rv_pub_photos.setVisibility(View.GONE);
            } else {
                rv_pub_photos.setVisibility(View.VISIBLE);
                mPubAdapter.clear();
                mPubAdapter.addAll(album.getPublicPhotos());
            }
        } else {
            layout_gallery.setVisibility(View.GONE);
        }
        // The label is four characters plus a space, five in all, so the span starting at index 5
        // colors only the count. With a count of 12 the text has length 7, and indices 5 to 7
        // cover "12".
        String gallery = "她的相册 " + mTaUserInfo.getBasic().getPhotoCount();
        SpannableString ss = new SpannableString(gallery);
        ss.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(getActivity(), R.color.colorffd800)), 5, gallery.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_gallery.setText(ss);
    }

    @Override
    public void onGetUserInfoSuccess(GetUserInfoResponse response) {
        // The flag is true for any member grade other than 0. The adapters are created before the
        // inherited handler runs, because fillPhotos and onPhotoPreviewEvent use them.
        initAdapter(response.getUserInfo().getStatus().getMy_member_grade() == 0 ? false : true); // 通过判断用户是否会员改变行的展示状态
        super.onGetUserInfoSuccess(response);
        // The dynamics block is hidden only when the count string is present and parses to 0.
        if (TextUtil.notNull(mTaUserInfo.getBasic().getDynamics_count()) && Integer.parseInt(mTaUserInfo.getBasic().getDynamics_count()) == 0) {
            dynamicLayout.setVisibility(View.GONE);
        }
        dynamicNum.setText(mTaUserInfo.getBasic().getDynamics_count());
        // The gift count is numeric, and the gift block is shown or hidden on every response.
        giftNum.setText(mTaUserInfo.getBasic().getGifts_count() + "");
        if (mTaUserInfo.getBasic().getGifts_count() == 0) {
            giftLayout.setVisibility(View.GONE);
        } else {
            giftLayout.setVisibility(View.VISIBLE);
        }
        // Job status 1 styles the badge and attaches a handler that opens the shared info panel
        // with the job details. Any other status only greys the text and attaches no handler.
        if (mTaUserInfo.getBasic().getConfirm().getJob_confirm().getStatus() == 1) {

            jobRzText.setTextColor(getResources().getColor(R.color.white));
            jobRzText.setText(mTaUserInfo.getBasic().getConfirm().getJob_confirm().getJob());
            jobIcon.setImageResource(R.drawable.ta_job_rz);
            jobBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The job and video buttons share one info panel. Each sets which of taJian
                    // and taJianSec is visible, so the most recently tapped badge decides the
                    // panel's marker.
                    taJianSec.setVisibility(View.VISIBLE);
                    taJian.setVisibility(View.GONE);
                    rzInfoLayout.setVisibility(View.VISIBLE);
                    rz_status_text.setText(mTaUserInfo.getBasic().getConfirm().getJob_confirm().getJob());
                    rz_by_text.setText("通过工作证／名片认证");
                    // The stored time is multiplied by 1000 to turn seconds into milliseconds
                    // before formatting; for example, 1,500,000,000 becomes 1,500,000,000,000. The
                    // 1000L literal forces long arithmetic so the product cannot overflow an int.
                    rz_time_text.setText("认证时间：" + DateUtil.getMonthYear((mTaUserInfo.getBasic().getConfirm().getJob_confirm().getCreate_time() * 1000L)));
                }
            });
        } else {
            jobRzText.setTextColor(getResources().getColor(R.color.color999999));
            jobRzText.setText("未认证");
        }
        // The video badge follows the same pattern, keyed on an auth status of 1.
        if (mTaUserInfo.getBasic().getVideo_info().getVideo_auth().getAuth_status() == 1) {
            videoRzText.setText("已认证");
            videoRzText.setTextColor(getResources().getColor(R.color.white));
            videoIcon.setImageResource(R.drawable.ta_video_rz);
            videoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    taJianSec.setVisibility(View.GONE);
                    taJian.setVisibility(View.VISIBLE);
                    rzInfoLayout.setVisibility(View.VISIBLE);
                    rz_status_text.setText("已认证");
                    rz_by_text.setText("通过形象视频认证");
                    rz_time_text.setText("认证时间："+DateUtil.getMonthYear((mTaUserInfo.getBasic().getVideo_info().getVideo_auth().getAuth_time()*1000L)));
                }
            });
        } else {
            videoRzText.setTextColor(getResources().getColor(R.color.color999999));
            videoRzText.setText("未认证");
        }

        WdImageLoader.display(getActivity(), iv_avatar, mTaUserInfo.getBasic().getAvatar().getImg().getUrl(), R.drawable.dinner_default_woman_avatar);
        final List<Date> dateList = mTaUserInfo.getDateList();
        // A date count of 0 puts the bottom button in invite mode. Any other count switches it to
        // signing up for the first listed date.
        if (mTaUserInfo.getDateCount() == 0) {

            tv_bottom_date.setText("邀请约会");
            isBottomInvite = true;
        } else {

            dateList.get(0).getRedPackageDescription();
            mTaUserInfo.getBasic().getService_description();

            tv_bottom_date.setText("约她");
            isBottomInvite = false;
        }

        // Builds age, height and job joined by slashes, then trims the trailing slash. For
        // example, age 25, height 165 and an empty job give "25岁/165cm/" and then "25岁/165cm". The
        // age part always adds a slash, so the delete always has one to remove.
        StringBuilder builder = new StringBuilder();

        builder.append(mTaUserInfo.getBasic().getAge()).append("岁").append("/");
        String height = mTaUserInfo.getBasic().getHeight();
        if (!android.text.TextUtils.isEmpty(height)) {
            builder.append(height).append("cm").append("/");
        }
        String job = mTaUserInfo.getBasic().getJob();
        if (!android.text.TextUtils.isEmpty(job)) {
            builder.append(job).append("/");
        }

        builder.delete(builder.length() - "/".length(), builder.length());
        tv_age_job_income.setText(builder.toString());
        // Gift pictures are added to the grid only when the list is non-null and non-empty.
        if (mTaUserInfo.getBasic().getMy_gifts().getPic_data() != null && mTaUserInfo.getBasic().getMy_gifts().getPic_data().size() > 0) {
            myGiftByUserAdapter.addAll(mTaUserInfo.getBasic().getMy_gifts().getPic_data());
        }
    }

    @Override
    protected void builderProfile() {

        String oh = mTaUserInfo.getBasic().getHeight();
        String ow = mTaUserInfo.getBasic().getWeight();
        String omarry = mTaUserInfo.getBasic().getEmotionStatus();
        String oabode = mTaUserInfo.getBasic().getAbode();
        String ojob = mTaUserInfo.getBasic().getJob();
        String oeducation = mTaUserInfo.getBasic().getEducation();
        // Height, weight and marriage count as missing when empty or "0". Abode, job and education
        // count as missing only when empty.
        boolean hflag = ("0".equals(oh) || android.text.TextUtils.isEmpty(oh) ? true : false);
        boolean wflag = ("0".equals(ow) || android.text.TextUtils.isEmpty(ow) ? true : false);
        boolean mflag = ("0".equals(omarry) || android.text.TextUtils.isEmpty(omarry) ? true : false);
        boolean aflag = android.text.TextUtils.isEmpty(oabode);
        boolean jflag = android.text.TextUtils.isEmpty(ojob);
        boolean jeducation = android.text.TextUtils.isEmpty(oeducation);

        // The short profile block is hidden only when height, weight, marriage, abode and job are
        // all missing; education does not affect it.
        if (hflag && wflag && mflag && aflag && jflag) {
            layout_shotprofile.setVisibility(View.GONE);
        } else {
            layout_shotprofile.setVisibility(View.VISIBLE);
        }
        String height = mTaUserInfo.getBasic().getHeight() + "cm";
        String weight = mTaUserInfo.getBasic().getWeight() + "kg";
        String marry = mTaUserInfo.getBasic().getEmotionStatus();
        StringBuilder hwmBuiler = new StringBuilder("");
        if (!hflag) {
            hwmBuiler.append(height).append(" · ");
        }
        if (!wflag) {
            hwmBuiler.append(weight).append(" · ");
        }
        if (!mflag) {
            hwmBuiler.append(marry).append(" · ");
        }

        if (hwmBuiler.length() > 1) {
            hwmBuiler.delete(hwmBuiler.length() - 1 - 2, hwmBuiler.length() - 1);
        }

        String abode = mTaUserInfo.getBasic().getAbode();
        String job = mTaUserInfo.getBasic().getJob();
        String educationCode = mTaUserInfo.getBasic().getEducation();
        String education = "";
        // Maps education codes "0" to "5" to labels. Any other code, or none, leaves education
        // empty, so the degree row later shows the placeholder.
        if ("1".equals(educationCode)) {
            education = "大专";
        } else if ("2".equals(educationCode)) {
            education = "本科";
        } else if ("3".equals(educationCode)) {
            education = "硕士";
        } else if ("4".equals(educationCode)) {
            education = "博士";
        } else if ("5".equals(educationCode)) {
            education = "博士后";
        } else if ("0".equals(educationCode)) {
            education = "其他";
        }
        StringBuilder ajBuiler = new StringBuilder("");
        if (!aflag) {
            ajBuiler.append(abode).append(" · ");
        }
        if (!jflag) {
            ajBuiler.append(job).append(" · ");
        }
        if (!jeducation) {
            ajBuiler.append(education).append(" · ");
        }

        if (ajBuiler.length() > 1) {
            ajBuiler.delete(ajBuiler.length() - 1 - 2, ajBuiler.length() - 1);
        }
        // Unlike the rows below, the abode row is always shown, even when the value is empty.
        tv_abode.setText("所在地:" + abode);

        // An empty value hides the row, and the placeholder text is still set on the hidden view.
        if (android.text.TextUtils.isEmpty(marry)) {
            marry = "未填写";
            marriageLayout.setVisibility(View.GONE);
        }
        tv_marriage.setText("情感状态:" + marry);

        // The raw weight is tested because the local weight already carries the "kg" suffix and is
        // never empty.
        if (android.text.TextUtils.isEmpty(mTaUserInfo.getBasic().getWeight())) {
            weight = "未填写";
            weightLayout.setVisibility(View.GONE);
        }
        tv_weight.setText("体重:" + weight);

        if (android.text.TextUtils.isEmpty(job)) {
        }

        if (android.text.TextUtils.isEmpty(education)) {
            education = "未填写";
        }
        tv_degree.setText("学历:" + education);

        if (android.text.TextUtils.isEmpty(education)) {
        }
        String acqierement = mTaUserInfo.getBasic().getAcqierement();
        if (android.text.TextUtils.isEmpty(acqierement)) {
            acqierement = "未填写";
            caiYiLayout.setVisibility(View.GONE);
        }
        tv_caiyi.setText("才艺:"+acqierement);

        // Appending "" turns the count into text; passing an int to setText would be read as a
        // string resource id.
        partyNum.setText(mTaUserInfo.getBasic().getAppointment().getCount() + "");
        reasonText.setText("想和土豪" + mTaUserInfo.getBasic().getAppointment().getInfo().getParty_aim());
        // Time and address fall back to fixed text when blank. A blank gift instead hides its
        // whole row.
        if (TextUtil.notNull(mTaUserInfo.getBasic().getAppointment().getInfo().getParty_time())) {
            paytyTime.setText(mTaUserInfo.getBasic().getAppointment().getInfo().getParty_time());
        } else {
            paytyTime.setText("不限时间");
        }

        if (TextUtil.notNull(mTaUserInfo.getBasic().getAppointment().getInfo().getParty_gift())) {
            giftText.setText("想要约会礼物：" + mTaUserInfo.getBasic().getAppointment().getInfo().getParty_gift());
        } else {
            layoutForth.setVisibility(View.GONE);
        }
        if (TextUtil.notNull(mTaUserInfo.getBasic().getAppointment().getInfo().getAddress())) {
            tv_service_site.setText(mTaUserInfo.getBasic().getAppointment().getInfo().getAddress());
        } else {
            tv_service_site.setText("不限地点");
        }

        // A count of 0 hides the date section. A count of 1 also hides the view-all button, and
        // any other count leaves the button's visibility as it was.
        if (mTaUserInfo.getBasic().getAppointment().getCount() == 0) {
            yueHuiTitle.setVisibility(View.GONE);
            layout_order.setVisibility(View.GONE);
        } else {
            layout_order.setVisibility(View.VISIBLE);
            yueHuiTitle.setVisibility(View.VISIBLE);
            if (mTaUserInfo.getBasic().getAppointment().getCount() == 1) {
                partyBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. Private taps go through a permission check via
     * the presenter, while public taps preview at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        isPrivacy = event.getFlag();
        mPosition = event.getPosition();
        if (isPrivacy) {
            showOpLoadingIndicator();
            // The event position indexes the private adapter's current items. The photo id is kept
            // for a later paid look.
            mPhotoId = mPriAdapter.getItems().get(event.getPosition()).getImg().getId() + "";
            Command.doCheckPermission((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), "photo", mPhotoId);
        } else {
            photoPreview();
        }
    }

    /**
     * Chooses the list from isPrivacy and opens the gallery at mPosition, both saved by the last
     * photo event. Each photo is wrapped in an UploadPhoto that holds its URL.
     */
    private void photoPreview() {
        InfoPhotoAdapter adapter;
        if (isPrivacy) {
            adapter = this.mPriAdapter;
        } else {
            adapter = this.mPubAdapter;
        }
        List<UploadPhoto> photos = new ArrayList<>();
        for (Photo photo : adapter.getItems()) {
            photos.add(new UploadPhoto(photo.getImg().getUrl()));
        }
        GalleryHelper.preview(getActivity(), photos, mPosition, false);
    }

    /**
     * Routes a granted permission by its type, and types not listed are ignored. "chat" is passed
     * to the parent.
     */
    @Override
    public void hasPermission(PermissionResponse response) {
        hideOpLoadingIndicator();
        if (response.getPermissionType().equals("chat")) {
            super.hasPermission(response);
        } else if (response.getPermissionType().equals("photo")) {
            photoPreview();
        } else if (response.getPermissionType().equals("get_post_order")) {
            postOrderHasPermission();
        } else if (response.getPermissionType().equals("video")) {
            // A granted "video" plays the profile's video URL.
            playVideo(mTaUserInfo.getBasic().getVideo_info().getVideo().getImg().getUrl());
        }
    }

    /**
     * Only "chat" and "photo" react here. A "photo" that costs asks to confirm the cost, then pays
     * for the photo and shows it.
     */
    @Override
    public void noPermission(PermissionResponse response) {
        hideOpLoadingIndicator();
        if (response.getPermissionType().equals("chat")) {
            super.noPermission(response);
        } else if (response.getPermissionType().equals("photo")) {
            // The dialog shows the response's message. Confirming sends the paid look for the
            // mPhotoId saved at tap time, and the result arrives in onLookPhotoSuccess or
            // onLookPhotoError.
            AppDialogHelper.showNormalDialog(getActivity(), response.getErrMsg(), new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogCancelClick() {

                }

                @Override
                public void onDialogConfirmClick() {
                    showOpLoadingIndicator();
                    Command.doLookPhoto((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), mPhotoId);
                }
            });
        }
    }

    /**
     * A refused date permission produces no reaction in this fragment.
     */
    @Override
    public void noPermissionDate(PermissionResponse response) {

    }

    /**
     * A successful paid look opens the same preview as a granted "photo" permission.
     */
    @Override
    public void onLookPhotoSuccess(LookPhotoResponse response) {
        hideOpLoadingIndicator();
        photoPreview();
    }

    /**
     * A failed paid look hides the loader and opens the charge screen.
     */
    @Override
    public void onLookPhotoError() {
        hideOpLoadingIndicator();
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    /**
     * Receives the blurred bitmap and opens the invite screen for the uid captured when the blur
     * started.
     */
    private class BlurSubscribe extends Subscriber<Bitmap> {

        private String uid;

        public BlurSubscribe(String uid) {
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
            // The blur finishes asynchronously, so the fragment may be detached by then. With no
            // activity, the result is dropped.
            if (getActivity() == null) {
                return;
            }

            Intent intent = new Intent(getActivity(), ManInviteWomanActivity.class);
            intent.putExtra("extra_uid", uid);
            // The bitmap is put into the intent as a Parcelable extra under "extra_bg", next to
            // the uid under "extra_uid".
            intent.putExtra("extra_bg", bitmap);
            getActivity().startActivity(intent);
        }
    }


}
