/*
 * Shows one video post with its author header, like, gift and video controls above a
 * pull-to-refresh comment list, and handles posting, replying to and deleting comments. Setup runs
 * in a fixed order. onViewCreated inflates the list header and asks the presenter for the
 * logged-in user. onGetLoginUserSuccess then stores that user, builds the adapter, attaches the
 * header and starts a refresh, and the refresh listener calls loadData, whose result
 * getDetailSuccess uses to fill the header and wire its click handlers. Every request goes through
 * presenter.execute and comes back through a DynamicDetailView callback, and most handlers read
 * the token from loginResponse, so they depend on the login step having finished. Gifts run from
 * the gift button to the dialog opened in getGiftSuccess, then through a SendGiftByDynamicEvent
 * received from EventBus to a gift request, and on success an IM gift message goes to the author.
 */
package com.minenor.dinner.module.dynamic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.NetUtil;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.VideoPlayerActivity;
import com.minenor.dinner.module.dynamic.adapter.CommentDetailAdapter;
import com.minenor.dinner.module.dynamic.di.component.DynamicDetailVideoComponent;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailVideoModule;
import com.minenor.dinner.module.dynamic.model.CommentInfo;
import com.minenor.dinner.module.dynamic.model.SendGiftByDynamicEvent;
import com.minenor.dinner.module.dynamic.mvp.presenter.DynamicDetailPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.DynamicDetailView;
import com.minenor.dinner.module.dynamic.request.DeleteCommentRequest;
import com.minenor.dinner.module.dynamic.request.DynamicGiveGiftRequest;
import com.minenor.dinner.module.dynamic.request.DynamicPraiseRequest;
import com.minenor.dinner.module.dynamic.request.GetDynamicRequest;
import com.minenor.dinner.module.dynamic.request.SendMessageRequest;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;
import com.minenor.dinner.module.dynamic.response.DeleteCommentResponse;
import com.minenor.dinner.module.dynamic.response.DynamicDetailResponse;
import com.minenor.dinner.module.dynamic.response.DynamicGiveGiftResponse;
import com.minenor.dinner.module.dynamic.response.SendMessageResponse;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.message.model.Gift;
import com.minenor.dinner.module.message.request.GetGiftRequest;
import com.minenor.dinner.module.message.response.GetGiftListResponse;
import com.minenor.dinner.module.message.session.extension.GiftAttachment;
import com.minenor.dinner.netease.nim.uikit.session.module.ModeuleProxy2;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.widget.CollapsibleTextView;
import com.minenor.dinner.widget.SendGiftByDynamicDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the MVP view and the holder of its own Dagger component. ButterKnife binds
 * the views of the fragment layout, while the header views are looked up by hand in onViewCreated
 * because the header is a separately inflated layout added to the list.
 */
public class DynamicDetailVideoFragment extends DaggerMvpFragment<DynamicDetailView, DynamicDetailPresenter, DynamicDetailVideoComponent> implements HasComponent<DynamicDetailVideoComponent>, DynamicDetailView {

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.commet_listView)
    PullToRefreshListView contentView;

    @Bind(R.id.edit_back)
    ImageView back;

    @Bind(R.id.edit_comment)
    EditText editText;

    @Bind(R.id.public_comment_btn)
    TextView publicBtn;

    private TextView giftNum;

    /**
     * Id of the comment being replied to. Tapping another user's comment sets it, the talk button
     * resets it, and publishing sends it as the request id when it is set.
     */
    private String commentId = null;

    RoundedImageView roundedImageView;

    TextView name;

    TextView userInfo;

    TextView time;

    ImageView houseIcon;

    ImageView carIcon;

    ImageView zyrzIcon;

    ImageView sprzIcon;


    TextView dynamicPosition;

    CollapsibleTextView content;

    RelativeLayout videoBtn;


    ImageView videoImage;

    RelativeLayout dingTureButton;

    ImageView dingButton;

    ImageView dingButtonPress;

    LinearLayout talkBtn;

    TextView dingNum;

    /**
     * Comment data for the list. This same list object is passed to CommentDetailAdapter, and item
     * clicks, new comments and deletions all read or change it directly.
     */
    private ArrayList<CommentInfo> commentInfos;

    private CommentDetailAdapter commentAdapterSec;

    private View headView;

    /**
     * Holds the last loaded detail and stays null until getDetailSuccess runs. That is why
     * getGiftSuccess checks it before building the gift dialog.
     */
    private DynamicDetailResponse dynamicDetailResponse;

    private InputMethodManager imm;

    /**
     * Post id read from the fragment arguments in onGetLoginUserSuccess. The detail, comment and
     * praise requests send it.
     */
    private String d_id;

    /**
     * Id of the own comment whose delete popup was opened. deleteCommentSuccess matches on it to
     * drop the entry locally.
     */
    private String deleteId;

    private String toUid;

    PopupWindow photoPopupWindow;

    /**
     * Comment page number, starting at 1. Pull-down resets it to 1 and pull-up increments it, and
     * a page-1 result replaces the adapter contents instead of appending.
     */
    private int page = 1;

    private boolean isLoadMore;

    private boolean pullToRefresh;

    /**
     * Stays true until the first non-empty comment page arrives. It keeps an empty first load from
     * showing the end-of-list toast.
     */
    private Boolean isFirst = true;

    /**
     * Maximum comment length in characters, enforced by the text watcher in getDetailSuccess.
     */
    private int limitNum=200;

    /**
     * Null until onGetLoginUserSuccess. Every request builder and click handler that needs a token
     * reads it from here.
     */
    private LoginResponse loginResponse = null;

    /**
     * Logged-in user's gender code. Value 2 hides the gift button, and the avatar click only opens
     * the profile of an author whose code differs.
     */
    private int intSex;

    private TextView talkNum;

    ImageView iv_vip;

    LinearLayout giftBtn;

    /**
     * Gift chosen in the dialog, kept from onFreshEvent so sendGiftSuccess can build the IM
     * message after the request returns.
     */
    private Gift selectGift;

    /**
     * Set when the gift list loads, and dismissed and nulled again on both gift-send success and
     * failure.
     */
    private SendGiftByDynamicDialog giftDialog = null;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected DynamicDetailVideoComponent createComponent() {
        // Extends the application component with this screen's module. inject and createPresenter
        // both reach the result through getComponent.
        return App.get().appComponent().plus(new DynamicDetailVideoModule());
    }

    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }

    /**
     * Sent with no fields set. The presenter's answer arrives in onGetLoginUserSuccess.
     */
    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    /**
     * The post id goes into the arguments bundle under "did" so it survives fragment re-creation,
     * and onGetLoginUserSuccess reads it back with the same key.
     */
    public static DynamicDetailVideoFragment getInstance(String did) {
        DynamicDetailVideoFragment dynamicDetailFragment = new DynamicDetailVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("did", did);
        dynamicDetailFragment.setArguments(bundle);
        return dynamicDetailFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so gift events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);

        // Inflated with no parent. It becomes part of the list only when onGetLoginUserSuccess
        // calls addHeaderView.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_detail_video_head_layout, null);

        talkNum = (TextView) headView.findViewById(R.id.talk_num);
        iv_vip = (ImageView) headView.findViewById(R.id.iv_vip);

        carIcon = (ImageView) headView.findViewById(R.id.car_icon);

        zyrzIcon = (ImageView) headView.findViewById(R.id.zyrz_icon);

        sprzIcon = (ImageView) headView.findViewById(R.id.sprz_icon);

        houseIcon = (ImageView) headView.findViewById(R.id.house_icon);

        giftBtn = (LinearLayout) headView.findViewById(R.id.gift_give_btn);

        roundedImageView = (RoundedImageView) headView.findViewById(R.id.riv_avatar);

        name = (TextView) headView.findViewById(R.id.dynamic_name);

        userInfo = (TextView) headView.findViewById(R.id.dynamic_user_info);

        time = (TextView) headView.findViewById(R.id.dynamic_time);

        content = (CollapsibleTextView) headView.findViewById(R.id.dynamic_content);

        videoBtn = (RelativeLayout) headView.findViewById(R.id.video_btn);

        dynamicPosition = (TextView) headView.findViewById(R.id.dynamic_position);

        dingTureButton = (RelativeLayout) headView.findViewById(R.id.ding_check);

        dingButton = (ImageView) headView.findViewById(R.id.ding_check_normal);

        dingButtonPress = (ImageView) headView.findViewById(R.id.ding_check_press);

        talkBtn = (LinearLayout) headView.findViewById(R.id.talk_btn);

        dingNum = (TextView) headView.findViewById(R.id.ding_num);

        videoImage = (ImageView) headView.findViewById(R.id.video_image);

        giftNum = (TextView)headView.findViewById(R.id.gift_num);

        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);

        // Starts the setup chain: the adapter, the list header and the first load all wait for the
        // login user to come back.
        getLoginUser();

        // Created before the login response so that the adapter built in onGetLoginUserSuccess can
        // wrap it.
        commentInfos = new ArrayList<>();

        giftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the gift list with type fixed at "1", and the result opens the dialog
                // in getGiftSuccess. This reads loginResponse, so it relies on the login step
                // having completed.
                presenter.execute(buildGetGiftRequest(loginResponse.getUserInfo().getBasic().getToken()));
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SendGiftByDynamicEvent event) {
        if (!isResumed()) return; // a screen under another one leaves the other's taps to it
        selectGift = event.getGift();
        // The request's outcome arrives in sendGiftSuccess or sendGiftFail, both of which close
        // the dialog.
        presenter.execute(buildSendGiftRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getGift().getGift_id()));
    }

    private DynamicGiveGiftRequest buildSendGiftRequest(String token, String gift_id) {
        DynamicGiveGiftRequest request = new DynamicGiveGiftRequest();
        request.setToken(token);
        request.setGift_id(gift_id);
        // Takes the post id from the loaded detail rather than d_id, so this needs
        // getDetailSuccess to have run first.
        request.setD_id(dynamicDetailResponse.getLoveUserInfo().getBasic().getD_id());
        return request;
    }

    private GetGiftRequest buildGetGiftRequest(String token) {
        GetGiftRequest getGiftRequest = new GetGiftRequest();
        getGiftRequest.setToken(token);
        getGiftRequest.setType("1");
        return getGiftRequest;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dynamic_detail_layout;
    }

    @Override
    public DynamicDetailPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void getDetailSuccess(final DynamicDetailResponse response) {

        // Grades 1 to 4 map to image levels 0 to 3, so grade 3 shows level 2. Grade 0 hides the
        // badge, and any other value leaves the badge as it is.
        switch (response.getLoveUserInfo().getStatus().getMember_grade()) {
            case 0:
                iv_vip.setVisibility(View.GONE);
                break;
            case 1:
                iv_vip.setImageLevel(0);
                break;
            case 2:
                iv_vip.setImageLevel(1);
                break;
            case 3:
                iv_vip.setImageLevel(2);
                break;
            case 4:
                iv_vip.setImageLevel(3);
                break;
        }

        // A zero count shows the fixed label text instead of the number.
        if (response.getLoveUserInfo().getBasic().getComment_count() == 0) {
            talkNum.setText("评论");
        } else {
            talkNum.setText(response.getLoveUserInfo().getBasic().getComment_count() + "");
        }

        // Each verification flag reveals its icon only when it equals 1, and nothing here hides an
        // icon again. Only the car icon loads an image from the response.
        if (response.getLoveUserInfo().getBasic().getCar_confirm() == 1) {
            carIcon.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(response.getLoveUserInfo().getBasic().getCar_icon()).into(carIcon);
        }

        if (response.getLoveUserInfo().getBasic().getHouse_confirm() == 1) {
            houseIcon.setVisibility(View.VISIBLE);
        }

        if (response.getLoveUserInfo().getBasic().getJob_confirm() == 1) {
            zyrzIcon.setVisibility(View.VISIBLE);
        }

        if (response.getLoveUserInfo().getBasic().getVideo_confirm() == 1) {
            sprzIcon.setVisibility(View.VISIBLE);
        }

        // Stored here so getGiftSuccess and buildSendGiftRequest can read the author uid and the
        // post id later.
        dynamicDetailResponse = response;

        if (loginResponse.getUserInfo().getBasic().getUid().equals(response.getLoveUserInfo().getBasic().getUid())) {
            editText.setHint("评论");
        }

        if (response.getLoveUserInfo().getBasic().getTip_num()!=0){
            giftNum.setText(response.getLoveUserInfo().getBasic().getTip_num()+"");
        }

        // Page 1 is a fresh load, so old comments are cleared before the new ones are added. Later
        // pages only append.
        if (page == 1) {
            commentAdapterSec.clear();
        }

        // After the first non-empty page, an empty page means the end of the comments and shows a
        // toast. An empty very first load stays silent because isFirst is still true.
        if (response.getLoveUserInfo().getBasic().getComment() != null &&
                response.getLoveUserInfo().getBasic().getComment().size() > 0) {
            commentAdapterSec.addAll(response.getLoveUserInfo().getBasic().getComment());
            isFirst = false;
        } else if (!isFirst) {
            ToastUtil.showToast(getActivity(), "没有更多数据了");
        }

        commentAdapterSec.notifyDataSetChanged();
        // Ends the refresh state started by setRefreshing or a pull gesture.
        contentView.onRefreshComplete();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = editText.getText();
                int len = editable.length();

                // Caps input at limitNum characters. Pasting to 205 characters with the cursor at
                // 205 keeps the first 200, and cursor index 205 is pulled back to 200 so
                // setSelection stays in range.
                if (len > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, limitNum);
                    // setText calls this watcher again, but the new length is within the limit, so
                    // that second call does nothing.
                    editText.setText(newStr);
                    editable = editText.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                    ToastUtil.showToast(getActivity(), "评论字数最多可输入" + limitNum + "字");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header views take list positions, so their count is subtracted first. For
                // example, position 2 with 2 headers gives comment index 0.
                int index = position - contentView.getRefreshableView().getHeaderViewsCount();
                // the head view is not a comment
                if (index < 0 || index >= commentInfos.size()) {
                    return;
                }
                CommentInfo commentInfo = commentInfos.get(index);
                // Tapping someone else's comment prepares a reply to that author and comment.
                // Tapping your own comment opens the delete popup instead.
                if (!loginResponse.getUserInfo().getBasic().getUid().equals(commentInfo.getUid())) {
                    toUid = commentInfo.getUid();
                    commentId = commentInfo.getId();
                    editText.setHint("回复" + commentInfo.getComment_name());
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    // Toggles the soft keyboard so the reply can be typed into the focused input.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    deleteId = commentInfo.getId();
                    showSelectPicWindow(commentInfo.getId());
                }

            }
        });

        talkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the reply target and hint left by an earlier comment tap, then focuses
                // the input for a comment on the post.
                toUid = "";

                commentId = "";

                editText.setHint("");
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        publicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check uses the untrimmed text while the content sent is trimmed.
                // to_uid and id are added only when the reply fields pass TextUtil.notNull.
                if (TextUtil.notNull(editText.getText().toString())) {
                    SendMessageRequest sendMessageRequest = new SendMessageRequest();
                    sendMessageRequest.setComment_content(editText.getText().toString().trim());
                    sendMessageRequest.setD_id(d_id);
                    if (TextUtil.notNull(toUid)) {
                        sendMessageRequest.setTo_uid(toUid);
                    }
                    sendMessageRequest.setD_id(d_id);
                    if (TextUtil.notNull(commentId)) {
                        sendMessageRequest.setId(commentId);
                    }
                    sendMessageRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
                    // The result comes back in sendMessageSuccess or sendMessageFail.
                    presenter.execute(sendMessageRequest);
                } else {
                    ToastUtil.showToast(getActivity(), "请填写评论内容");
                }
            }
        });

        String adress = response.getLoveUserInfo().getBasic().getAddress();
        // The location row is shown only when an address is present and is not one of the three
        // placeholder values listed here.
        if (TextUtil.notNull(adress)
                && !adress.equals("不显示位置")
                && !adress.equals("所在位置")
                && !adress.equals("定位失败")) {
            dynamicPosition.setVisibility(View.VISIBLE);
            dynamicPosition.setText(response.getLoveUserInfo().getBasic().getAddress());
        }


        name.setText(response.getLoveUserInfo().getBasic().getNickname());

        StringBuilder infoBuilder = new StringBuilder();
        // Joins age, height in cm, job and abode with slashes, skipping height when it is empty or
        // "0" and job when it is empty. Each part adds a trailing slash and the last one is cut
        // off, so age 25, height "170", no job and abode "X" gives 25岁/170cm/X.
        infoBuilder.append(response.getLoveUserInfo().getBasic().getAge()).append("岁").append("/");
        String income = response.getLoveUserInfo().getBasic().getHigh();
        if (!TextUtils.isEmpty(income) && !income.equals("0")) {
            infoBuilder.append(income + "cm").append("/");
        }
        String job = response.getLoveUserInfo().getBasic().getJob();
        if (!TextUtils.isEmpty(job)) {
            infoBuilder.append(job).append("/");
        }
        infoBuilder.append(response.getLoveUserInfo().getBasic().getAbode() + "/");
        infoBuilder.delete(infoBuilder.length() - "/".length(), infoBuilder.length());
        userInfo.setText(infoBuilder.toString());
        // create_time is in seconds. It is widened to long before multiplying by 1000 so the
        // millisecond value cannot overflow an int.
        time.setText(DateUtil.getHowLong(new Date().getTime(), ((long) response.getLoveUserInfo().getBasic().getCreate_time() * 1000)));

        // praise_num is a numeric string, and "0" shows the fixed label instead of a number.
        if (response.getLoveUserInfo().getBasic().getPraise_num().equals("0")){
            dingNum.setText("点赞");
        }else {
            dingNum.setText(response.getLoveUserInfo().getBasic().getPraise_num());
        }
        content.setDesc(response.getLoveUserInfo().getBasic().getContent(), content, TextView.BufferType.NORMAL);

        // Exactly one of the two like images is visible at a time. The click handler below treats
        // the visible one as the current like state.
        if (response.getLoveUserInfo().getStatus().getIs_praise() == 1) {
            dingButton.setVisibility(View.GONE);
            dingButtonPress.setVisibility(View.VISIBLE);
        } else {
            dingButton.setVisibility(View.VISIBLE);
            dingButtonPress.setVisibility(View.GONE);
        }

        if (TextUtil.notNull(response.getLoveUserInfo().getBasic().getAvatar().getImg().getUrl())) {
            // replaceAll treats "https" as a pattern and turns every occurrence in the URL into
            // "http", not only the scheme.
            Glide.with(this).load(response.getLoveUserInfo().getBasic().getAvatar().getImg().getUrl().replaceAll("https", "http")).crossFade(1000).into(roundedImageView);
        }
        roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's profile only when the author's gender differs from the
                // viewer's. Same-gender taps do nothing.
                if (intSex != response.getLoveUserInfo().getBasic().getGender()) {
                    NavigateManager.overlay(getActivity(), TaProfileActivity.class, response.getLoveUserInfo().getBasic().getUid());
                }
            }
        });

        List<Photo> photos = response.getLoveUserInfo().getBasic().getPhoto();
        // Copies each photo's URL into urlArr in the order the response lists them.
        ArrayList<String> urlArr = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            urlArr.add(photos.get(i).getImg().getUrl());
        }
        if (TextUtil.notNull(response.getLoveUserInfo().getBasic().getVideoCover().getImg().getImage_url())) {
            Glide.with(getActivity()).load(response.getLoveUserInfo().getBasic().getVideoCover().getImg().getImage_url().replace("https", "http")).crossFade(1000).into(videoImage);
        }

        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When getConnectedType returns 0, playback waits for a confirm in a dialog;
                // otherwise the player opens at once. Both paths pass the same video URL and a
                // blank title.
                if (NetUtil.getConnectedType(getActivity()) == 0) {
                    AppDialogHelper.showNormalDialog(getActivity(), getString(R.string.no_wifi_tip), "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogCancelClick() {

                        }

                        @Override
                        public void onDialogConfirmClick() {
                            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                            intent.putExtra("extra_key_url", response.getLoveUserInfo().getBasic().getVideoCover().getImg().getUrl());
                            intent.putExtra("title", " ");
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("extra_key_url", response.getLoveUserInfo().getBasic().getVideoCover().getImg().getUrl());
                    intent.putExtra("title", " ");
                    startActivity(intent);
                }
            }
        });

        dingTureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Updates the count locally before the request is sent. With "5" unliked, the
                // label and response become 6 and the pressed image shows; when already liked it
                // becomes 4, and reaching 0 shows the label text. The same request is sent for
                // both like and unlike.
                int dingNumSec = Integer.parseInt(response.getLoveUserInfo().getBasic().getPraise_num());
                if (dingButton.getVisibility() == View.VISIBLE) {
                    dingNum.setText("" + (dingNumSec + 1));
                    response.getLoveUserInfo().getBasic().setPraise_num("" + (dingNumSec + 1));
                    dingButton.setVisibility(View.GONE);
                    dingButtonPress.setVisibility(View.VISIBLE);
                } else {
                    response.getLoveUserInfo().getBasic().setPraise_num("" + (dingNumSec - 1));
                    dingButton.setVisibility(View.VISIBLE);
                    dingButtonPress.setVisibility(View.GONE);
                    if ((dingNumSec - 1) == 0) {
                        dingNum.setText("点赞");
                    } else {
                        dingNum.setText("" + (dingNumSec - 1));
                    }

                }

                DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
                dynamicPraiseRequest.setD_id(d_id);
                dynamicPraiseRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
                presenter.execute(dynamicPraiseRequest);

            }
        });
    }

    /**
     * Opens a bottom popup with delete and cancel actions, and delete sends a DeleteCommentRequest
     * for the given id. The window is dimmed to 0.2 alpha while the popup shows and restored to
     * 1.0 by the dismiss listener, whichever way it closes.
     */
    protected void showSelectPicWindow(final String id) {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.delete_comment_layout, null, false);

        contentView.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();

                DeleteCommentRequest deleteCommentRequest = new DeleteCommentRequest();

                deleteCommentRequest.setId(id);

                deleteCommentRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());

                presenter.execute(deleteCommentRequest);
            }

        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }

        });

        photoPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1.0f);
            }
        });

        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        photoPopupWindow.setBackgroundDrawable(dw);
        // tvTitle serves as the parent view that supplies the window token, and the gravity places
        // the popup at the bottom.
        photoPopupWindow.showAtLocation(tvTitle, Gravity.CENTER_VERTICAL | Gravity.BOTTOM, 0, 0);

    }

    /**
     * Changes the alpha of the whole activity window, which is how everything behind the popup
     * gets dimmed.
     */
    private void changeBackground(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void getDetailFail(String err) {
        ToastUtil.showToast(getActivity(), err);
        // A failed detail load closes the host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void sendMessageSuccess(SendMessageResponse sendMessageResponse) {
        // On success the keyboard is hidden, the input cleared and the returned comment appended
        // to the end of commentInfos without a reload.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.setText("");
        ToastUtil.showToast(getActivity(), "评论成功");
        commentInfos.add(sendMessageResponse.getItems());
        commentAdapterSec.notifyDataSetChanged();
    }

    @Override
    public void sendMessageFail(String err) {
        ToastUtil.showToast(getActivity(), err);
    }

    @Override
    public void deleteCommentSuccess(DeleteCommentResponse deleteCommentResponse) {
        // Removes entries whose id equals deleteId, which was set when the delete popup was
        // opened.
        for (int j = 0; j < commentInfos.size(); j++) {
            if (commentInfos.get(j).getId().equals(deleteId)) {
                commentInfos.remove(j);
            }
        }
        commentAdapterSec.notifyDataSetChanged();
    }

    @Override
    public void deleteCommentFail(String err) {
        ToastUtil.showToast(getActivity(), err);
    }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse commentPraiseResponse) {
        ToastUtil.showToast(getActivity(), commentPraiseResponse.getErrMsg());
    }

    @Override
    public void commentPraiseFail(String errMsg) {
        ToastUtil.showToast(getActivity(), errMsg);
    }

    @Override
    public void getGiftSuccess(GetGiftListResponse getGiftListResponse) {
        // A gift list that arrives before the detail is ignored, because the dialog needs the
        // author's uid.
        if (dynamicDetailResponse == null) {
            return;
        }
        giftDialog = new SendGiftByDynamicDialog(getActivity(),
                dynamicDetailResponse.getLoveUserInfo().getBasic().getUid(),
                false,
                getGiftListResponse.getGiftListInfo().getGifts(),
                getGiftListResponse.getGiftListInfo().getBalance_currency_num(), 1);
        giftDialog.show(getActivity().getSupportFragmentManager(), "SendGiftDialog");
    }

    @Override
    public void getGiftFail(String err) {
        ToastUtil.showToast(getActivity(), err);
    }

    @Override
    public void sendGiftSuccess(DynamicGiveGiftResponse sendGiftResponse) {
        // Dismisses the dialog opened in getGiftSuccess, then sends the author a P2P custom IM
        // message carrying the chosen gift marked as "pay". selectGift must have been set by
        // onFreshEvent.
        giftDialog.dismiss();
        giftDialog = null;
        selectGift.setGift_type("pay");
        GiftAttachment giftAttachment = new GiftAttachment(selectGift);
        IMMessage message = MessageBuilder.createCustomMessage(
                dynamicDetailResponse.getLoveUserInfo().getBasic().getUid(), SessionTypeEnum.P2P, "礼物消息", giftAttachment);
        sendMessage(message,null);
        // Puts the comment list into the refreshing state without the scroll animation.
        contentView.setRefreshing(false);
    }

    public void sendMessage(IMMessage message,ModeuleProxy2 proxy2) {
        // Sends through the NIM MsgService with the resend flag set to false.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    @Override
    public void sendGiftFail(String err) {
        // Closes the dialog on failure too, so each send attempt ends with giftDialog set to null.
        giftDialog.dismiss();
        giftDialog = null;
        ToastUtil.showToast(getActivity(), err);
    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {

    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse loginResponse) {
        // Stores the user first and then builds everything that needs it. addHeaderView runs
        // before setAdapter, the order that older ListView versions require.
        this.loginResponse = loginResponse;
        intSex = loginResponse.getUserInfo().getBasic().getGender();
        commentAdapterSec = new CommentDetailAdapter(getActivity(), commentInfos, intSex);

        contentView.getRefreshableView().addHeaderView(headView);
        contentView.setAdapter(commentAdapterSec);
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down goes back to page 1, so getDetailSuccess replaces the comments rather
                // than appending.
                pullToRefresh = true;
                isLoadMore = false;
                page = 1;
                loadData(pullToRefresh);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page, which getDetailSuccess appends.
                loadMore();
            }
        });
        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Read only here, so no request that sends d_id can carry the post id before login
        // completes.
        d_id = getArguments().getString("did");

        // No other shown code calls loadData for page 1, so the first detail request depends on
        // this refresh reaching the pull-down listener.
        contentView.setRefreshing();
        // Gender code 2 hides the gift button for this viewer.
        if (intSex == 2) {
            giftBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Requests the post detail together with the current comment page, 20 comments per page. The
     * response arrives in getDetailSuccess or getDetailFail.
     */
    public void loadData(boolean pullToRefresh) {
        GetDynamicRequest getDynamicRequest = new GetDynamicRequest();
        getDynamicRequest.setD_id(d_id);
        getDynamicRequest.setPage(page);
        getDynamicRequest.setCount(20);
        getDynamicRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
        presenter.execute(getDynamicRequest);
    }

    private void loadMore() {
        // Advances the page before loading, so getDetailSuccess appends instead of clearing.
        page++;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }


}
