/*
 * Shows one post with its author header above a paged, pull-to-refresh comment list, and lets the
 * viewer comment, reply, delete their own comments, like the post and send gifts. The flow starts
 * in `onViewCreated`, which inflates the header and asks the presenter for the logged-in user.
 * `onGetLoginUserSuccess` then builds the adapter, reads the post id and starts a refresh that
 * loads page 1. Each detail response arrives in `getDetailSuccess`, which fills the header and
 * list and wires the click handlers. All requests go through `presenter.execute` and return
 * through the `DynamicDetailView` callbacks. Nearly every request reads the token from
 * `loginResponse`, so nothing may be sent before the login callback has run.
 */
package com.minenor.dinner.module.dynamic;

import android.app.Activity;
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
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.dynamic.adapter.CommentDetailAdapter;
import com.minenor.dinner.module.dynamic.di.component.DynamicDetailComponent;
import com.minenor.dinner.module.dynamic.di.module.DynamicDetailModule;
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
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.widget.CollapsibleTextView;
import com.minenor.dinner.widget.MultiImageView;
import com.minenor.dinner.widget.SendGiftByDynamicDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicDetailFragment extends DaggerMvpFragment<DynamicDetailView, DynamicDetailPresenter, DynamicDetailComponent>
        implements HasComponent<DynamicDetailComponent>, DynamicDetailView{

    private static final int PAGE_SIZE =20 ;//加载更多时每页显示的消息条数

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
    private CommentDetailAdapter commentAdapterSec;
    /**
     * Id of the post being shown, taken from the "did" argument in `onGetLoginUserSuccess` and
     * sent with every post-level request.
     */
    private String d_id;
    /**
     * The list handed to the adapter when it is built. `sendMessageSuccess` and
     * `deleteCommentSuccess` change it directly, and the item click handler maps list positions
     * into it.
     */
    private ArrayList<CommentInfo> commentInfos;
    /**
     * 1-based page number for the next detail request. Pull-down resets it to 1 and pull-up adds
     * one.
     */
    private int page=1;
    private View headView;
    TextView name;
    TextView userInfo;
    TextView dingNum;
    TextView time;
    MultiImageView multiImageView;
    TextView dynamicPosition;
    CollapsibleTextView content;
    LinearLayout giftBtn;
    LinearLayout talkBtn;
    RoundedImageView roundedImageView;
    private TextView talkNum;
    /**
     * Reply target: `toUid` and `commentId` hold the user and comment being answered. They are set
     * by tapping someone else's comment and reset to empty strings by `talkBtn`, so the send
     * handler only adds them when they are non-empty.
     */
    private String toUid;
    private InputMethodManager imm ;
    private String commentId=null;
    PopupWindow photoPopupWindow;
    /**
     * Id of the own comment picked for deletion. `deleteCommentSuccess` removes entries with this
     * id once the server confirms.
     */
    private String deleteId;
    private boolean pullToRefresh;
    private boolean isLoadMore;//是否是加载更多
    /**
     * The last detail response, kept so gift requests and the gift message can read the post id
     * and poster uid. It is null until the first detail response arrives.
     */
    private DynamicDetailResponse dynamicDetailResponse;
    /**
     * Maximum comment length enforced by the text watcher set in `getDetailSuccess`.
     */
    private int limitNum=200;
    /**
     * Stays null until `onGetLoginUserSuccess` runs. Click handlers and request builders read the
     * token from it.
     */
    private LoginResponse loginResponse=null;
    private TextView giftNum;
    /**
     * Gift dialog currently open, or null. The gift success and failure callbacks dismiss it and
     * set it back to null.
     */
    private SendGiftByDynamicDialog giftDialog=null;
    /**
     * Gift chosen in the dialog, remembered so `sendGiftSuccess` can build the chat message from
     * it.
     */
    private Gift selectGift;
    private int intSex;
    RelativeLayout dingTureButton;
    ImageView dingButton;
    ImageView dingButtonPress;
    ImageView iv_vip;
    ImageView carIcon;
    ImageView zyrzIcon;
    ImageView sprzIcon;
    ImageView houseIcon;
    /**
     * True until a response brings at least one comment. It keeps the "no more data" toast from
     * appearing when the very first load is empty.
     */
    private Boolean isFirst=true;

    @Override
    protected void inject() {
        // Injects dependencies from the subcomponent created in `createComponent`, which adds
        // `DynamicDetailModule` to the app component.
        getComponent().inject(this);
    }

    @Override
    protected DynamicDetailComponent createComponent() {
        return App.get().appComponent().plus(new DynamicDetailModule());
    }

    private void getLoginUser() {
        // The result comes back in `onGetLoginUserSuccess`, which carries on the setup.
        presenter.execute(buildLoginRequest());
    }

    private LoginRequest buildLoginRequest() {
        // No fields are set on this request.
        LoginRequest request = new LoginRequest();

        return request;
    }

    /**
     * Stores the post id under "did". `onGetLoginUserSuccess` reads it back under the same key, so
     * the two keys must match.
     */
    public static DynamicDetailFragment getInstance(String did){
        DynamicDetailFragment fragment=new DynamicDetailFragment();
        Bundle bundle=new Bundle();
        bundle.putString("did",did);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in `onDestroyView`, so gift choices are only received
        // while the view exists.
        EventBus.getDefault().register(this);
        // The header is inflated with no parent and is only added to the list later, in
        // `onGetLoginUserSuccess`.
        headView= LayoutInflater.from(getActivity()).inflate(R.layout.detail_layout_head,null);
        giftNum= (TextView) headView.findViewById(R.id.gift_num);
        iv_vip= (ImageView) headView.findViewById(R.id.iv_vip);
        talkNum= (TextView) headView.findViewById(R.id.talk_num);
        carIcon= (ImageView) headView.findViewById(R.id.car_icon);
        zyrzIcon= (ImageView) headView.findViewById(R.id.zyrz_icon);
        sprzIcon= (ImageView) headView.findViewById(R.id.sprz_icon);
        houseIcon= (ImageView) headView.findViewById(R.id.house_icon);
        giftBtn= (LinearLayout) headView.findViewById(R.id.gift_give_btn);
        roundedImageView= (RoundedImageView) headView.findViewById(R.id.riv_avatar);
        name= (TextView) headView.findViewById(R.id.dynamic_name);
        userInfo= (TextView) headView.findViewById(R.id.dynamic_user_info);
        time= (TextView) headView.findViewById(R.id.dynamic_time);
        content= (CollapsibleTextView) headView.findViewById(R.id.dynamic_content);
        multiImageView= (MultiImageView) headView.findViewById(R.id.miv_photo);
        dynamicPosition= (TextView) headView.findViewById(R.id.dynamic_position);
        dingTureButton= (RelativeLayout) headView.findViewById(R.id.ding_check);
        dingButton= (ImageView) headView.findViewById(R.id.ding_check_normal);
        dingButtonPress= (ImageView) headView.findViewById(R.id.ding_check_press);
        talkBtn= (LinearLayout) headView.findViewById(R.id.talk_btn);
        dingNum= (TextView) headView.findViewById(R.id.ding_num);
        getLoginUser();
        // Created before the login callback, because `onGetLoginUserSuccess` builds the adapter on
        // this list.
        commentInfos=new ArrayList<>();


        giftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the gift list with a fixed type value. The answer opens the gift dialog
                // in `getGiftSuccess`. This needs `loginResponse` to be set already.
                GetGiftRequest getGiftRequest = buildGetGiftRequest(loginResponse.getUserInfo().getBasic().getToken());
                presenter.execute(getGiftRequest);
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SendGiftByDynamicEvent event) {
        if (!isResumed()) return; // a screen under another one leaves the other's taps to it
        // The chosen gift is kept for `sendGiftSuccess`, and the post id comes from the stored
        // detail response.
        selectGift=event.getGift();
        DynamicGiveGiftRequest sendGiftRequest = buildSendGiftRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getGift().getGift_id());
        presenter.execute(sendGiftRequest);
    }
    private DynamicGiveGiftRequest buildSendGiftRequest(String token, String gift_id) {
        DynamicGiveGiftRequest request=new DynamicGiveGiftRequest();
        request.setToken(token);
        request.setGift_id(gift_id);
        request.setD_id(dynamicDetailResponse.getLoveUserInfo().getBasic().getD_id());
        return request;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sets the token and a fixed type of "1" for the gift list request.
     */
    private GetGiftRequest buildGetGiftRequest(String token) {
        GetGiftRequest getGiftRequest=new GetGiftRequest();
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

        // The presenter comes from the same Dagger component that injects this fragment.
        return getComponent().presenter();
    }

    @Override
    public void getDetailSuccess(final DynamicDetailResponse response) {
        // Each badge is shown only when its flag equals 1. The car badge also loads its icon from
        // the returned URL.
        if(response.getLoveUserInfo().getBasic().getCar_confirm()==1){
            carIcon.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(response.getLoveUserInfo().getBasic().getCar_icon()).into(carIcon);
        }
        if(response.getLoveUserInfo().getBasic().getHouse_confirm()==1){
            houseIcon.setVisibility(View.VISIBLE);
        }
        if(response.getLoveUserInfo().getBasic().getJob_confirm()==1){
            zyrzIcon.setVisibility(View.VISIBLE);
        }
        if(response.getLoveUserInfo().getBasic().getVideo_confirm()==1){
            sprzIcon.setVisibility(View.VISIBLE);
        }

        // Grades 1 to 4 select image levels 0 to 3 (for example, grade 3 shows level 2). Grade 0
        // hides the icon, and any other value leaves it as it is.
        switch (response.getLoveUserInfo().getStatus().getMember_grade()){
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
        dynamicDetailResponse=response;
        // When the viewer is the poster, the input hint is replaced with the plain comment text.
        if (loginResponse.getUserInfo().getBasic().getUid().equals(response.getLoveUserInfo().getBasic().getUid())) {
            editText.setHint("评论");
        }
        // The gift count is written only when it is non-zero, so a zero count keeps the layout's
        // default text.
        if(response.getLoveUserInfo().getBasic().getTip_num()!=0){
            giftNum.setText(""+response.getLoveUserInfo().getBasic().getTip_num());
        }

        // Page 1, from the initial load or a pull-down, replaces the list. Later pages append to
        // it. For example, a pull-up from page 1 requests page 2, and its comments are added after
        // the existing ones.
        if(page==1){
            commentAdapterSec.clear();
        }
        // An empty page after comments have already been shown means the end of the list and
        // brings up a toast. An empty first load shows nothing.
        if(response.getLoveUserInfo().getBasic().getComment()!=null&&response.getLoveUserInfo().getBasic().getComment().size()>0){
            commentAdapterSec.addAll(response.getLoveUserInfo().getBasic().getComment());
            isFirst=false;
        }else{
            if(!isFirst) {
                ToastUtil.showToast(getActivity(), "没有更多数据了");
            }
        }
        commentAdapterSec.notifyDataSetChanged();
        // Ends the refresh animation started by `setRefreshing` or by a pull.
        contentView.onRefreshComplete();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = editText.getText();
                int len = editable.length();
                // Cuts input back to `limitNum` characters and keeps the cursor inside the new
                // text. For example, pasting to 205 characters with the cursor at 205 cuts the
                // text to 200, moves the cursor to 200 and shows a toast.
                if (len > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, limitNum);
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
                    ToastUtil.showToast(getActivity(), "评论字数最多可输入200字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list positions count its header views. With two headers, position 2 is
                // comment 0, and positions 0 and 1 give negative indexes and are ignored.
                int index = position - contentView.getRefreshableView().getHeaderViewsCount();
                // the head view is not a comment
                if (index < 0 || index >= commentInfos.size()) {
                    return;
                }
                CommentInfo commentInfo = commentInfos.get(index);
                // Tapping someone else's comment makes it the reply target and opens the keyboard.
                // Tapping one's own comment opens the delete popup instead.
                if (!loginResponse.getUserInfo().getBasic().getUid().equals(commentInfo.getUid())) {
                    toUid = commentInfo.getUid();
                    commentId = commentInfo.getId();
                    editText.setHint("回复" + commentInfo.getComment_name());
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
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
                // Empty strings clear any earlier reply target, so the next send is a plain
                // comment on the post.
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
                // Nothing is sent unless the input passes `TextUtil.notNull`. The content is
                // trimmed, and the reply user and comment id are attached only when set. The
                // answer arrives in `sendMessageSuccess` or `sendMessageFail`.
                if(TextUtil.notNull(editText.getText().toString())) {
                    SendMessageRequest sendMessageRequest = new SendMessageRequest();
                    sendMessageRequest.setComment_content(editText.getText().toString().trim());
                    sendMessageRequest.setD_id(d_id);
                    if(TextUtil.notNull(toUid)) {
                        sendMessageRequest.setTo_uid(toUid);
                    }
                    sendMessageRequest.setD_id(d_id);
                    if(TextUtil.notNull(commentId)) {
                        sendMessageRequest.setId(commentId);
                    }
                    sendMessageRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
                    presenter.execute(sendMessageRequest);
                }else{
                    ToastUtil.showToast(getActivity(),"请填写评论内容");
                }
            }
        });
        // A count of 0 shows the label text instead of the number.
        if(response.getLoveUserInfo().getBasic().getComment_count()==0){
            talkNum.setText("评论");
        }else {
            talkNum.setText("" + response.getLoveUserInfo().getBasic().getComment_count());

        }
        String adress=response.getLoveUserInfo().getBasic().getAddress();
        // The location is shown only when it is non-empty and is none of the three fixed
        // placeholder values.
        if(TextUtil.notNull(adress)&&!adress.equals("不显示位置")&&!adress.equals("所在位置")&&!adress.equals("定位失败")) {
            dynamicPosition.setVisibility(View.VISIBLE);
            dynamicPosition.setText(response.getLoveUserInfo().getBasic().getAddress());
        }

        name.setText(response.getLoveUserInfo().getBasic().getNickname());
        StringBuilder builder = new StringBuilder();
        // Each part is followed by "/" and the last slash is removed at the end. For example, age
        // 28, height "175", an empty job and abode A give "28岁/175cm/A". A height of "0" or an
        // empty one is left out.
        builder.append(response.getLoveUserInfo().getBasic().getAge()+"岁").append("/");

        String income = response.getLoveUserInfo().getBasic().getHigh();
        if (!TextUtils.isEmpty(income) && !income.equals("0")) {
            builder.append(income + "cm").append("/");
        }


        String job = response.getLoveUserInfo().getBasic().getJob();
        if (!TextUtils.isEmpty(job)) {
            builder.append(job).append("/");
        }
        builder.append(response.getLoveUserInfo().getBasic().getAbode()+"/");
        builder.delete(builder.length() - "/".length(), builder.length());

        userInfo.setText(builder.toString());
        // `create_time` is in seconds and is scaled to milliseconds. The `1000L` makes the
        // multiplication run in long, so large second values do not overflow int.
        time.setText(DateUtil.getHowLong(new Date().getTime(),response.getLoveUserInfo().getBasic().getCreate_time()*1000L));
        // The praise count arrives as a string, and "0" shows the label instead of a number.
        if(response.getLoveUserInfo().getBasic().getPraise_num().equals("0")){
            dingNum.setText("点赞");
        }else {
            dingNum.setText(response.getLoveUserInfo().getBasic().getPraise_num());
        }
        content.setDesc(response.getLoveUserInfo().getBasic().getContent(), content, TextView.BufferType.NORMAL);
        // Exactly one of the two like icons is visible. The click handler below uses that
        // visibility to tell whether the viewer has already liked the post.
        if(response.getLoveUserInfo().getStatus().getIs_praise()==1){
            dingButton.setVisibility(View.GONE);
            dingButtonPress.setVisibility(View.VISIBLE);
        }else{
            dingButton.setVisibility(View.VISIBLE);
            dingButtonPress.setVisibility(View.GONE);
        }
        if(TextUtil.notNull(response.getLoveUserInfo().getBasic().getAvatar().getImg().getUrl())) {
            // Every occurrence of "https" in the avatar URL is replaced with "http" before
            // loading, with a one-second cross-fade.
            Glide.with(this).load(response.getLoveUserInfo().getBasic().getAvatar().getImg().getUrl().replaceAll("https","http")).crossFade(1000).into(roundedImageView);
        }
        roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile opens only when the viewer's gender differs from the poster's.
                // Otherwise a toast explains that the page cannot be viewed.
                if (intSex !=response.getLoveUserInfo().getBasic().getGender()) {
                    NavigateManager.overlay(getActivity(), TaProfileActivity.class, response.getLoveUserInfo().getBasic().getUid());
                }else{
                    ToastUtil.showToast(getActivity(),"无法查看同性用户的个人主页");
                }
            }
        });
        List<Photo> photos = response.getLoveUserInfo().getBasic().getPhoto();

        ArrayList<String> urlArr=new ArrayList<>();
        for(int i=0;i<photos.size();i++){
            urlArr.add(photos.get(i).getImg().getUrl());
        }
        multiImageView.setVisibility(View.VISIBLE);
        // The image view gets the URL list together with the two tip flags from the status block.
        multiImageView.setImageUrl(urlArr,response.getLoveUserInfo().getStatus().getTip_to_see(),response.getLoveUserInfo().getStatus().getIs_tip());
        multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageView multi_image_view, View view, int position) {
                // The preview gets every photo of the post and opens at the tapped position.
                ArrayList<UploadPhoto> uploadPhotos = new ArrayList<>();
                for (int i = 0; i < response.getLoveUserInfo().getBasic().getPhoto().size(); i++) {
                    UploadPhoto uploadPhoto = new UploadPhoto(response.getLoveUserInfo().getBasic().getPhoto().get(i).getImg().getUrl());
                    uploadPhotos.add(uploadPhoto);
                }
                GalleryHelper.preview(getActivity(), uploadPhotos, position, false);
            }
        });
        dingTureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is flipped locally first and written back into the response, so
                // repeated taps build on it. For example, "5" becomes "6" on a like and back to
                // "5" on an unlike, and reaching 0 shows the label. The same request is sent for
                // both directions.
                int dingNumSec = Integer.parseInt(response.getLoveUserInfo().getBasic().getPraise_num());
                if (dingButton.getVisibility() == View.VISIBLE) {
                    dingNum.setText((++dingNumSec) + "");
                    response.getLoveUserInfo().getBasic().setPraise_num((dingNumSec) + "");
                    dingButton.setVisibility(View.GONE);
                    dingButtonPress.setVisibility(View.VISIBLE);
                } else {
                    response.getLoveUserInfo().getBasic().setPraise_num((--dingNumSec) + "");
                    dingButton.setVisibility(View.VISIBLE);
                    dingButtonPress.setVisibility(View.GONE);
                    if (dingNumSec == 0) {
                        dingNum.setText("点赞");
                    } else {
                        dingNum.setText(dingNumSec + "");
                    }
                }
                DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
                dynamicPraiseRequest.setD_id(d_id);
                dynamicPraiseRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
                presenter.execute(dynamicPraiseRequest);
            }
        });
    }
    protected void showSelectPicWindow(final String id) {
        // Opens a bottom popup for deleting the viewer's own comment with the given id. The
        // confirm row sends the delete request, and the cancel row only closes the popup.
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.delete_comment_layout, null, false);
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                DeleteCommentRequest deleteCommentRequest=new DeleteCommentRequest();
                deleteCommentRequest.setId(id);
                deleteCommentRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
                presenter.execute(deleteCommentRequest);

            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });

        // The popup fills the width and wraps its content, and is shown at the bottom of the
        // window that holds `tvTitle`.
        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);


        // The activity is dimmed to 0.2 while the popup is open. The dismiss listener restores it
        // to 1, whichever way the popup closes.
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);

        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }
    /**
     * 改变背景
     *
     * @param alpha alpha 0.2-1f
     */
    private void changeBackground(float alpha) {
        // The alpha change only takes effect once the changed attributes are written back with
        // `setAttributes`.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void getDetailFail(String msg) {
        ToastUtil.showToast(getActivity(),msg);
        // A failed detail load closes the host activity after the toast.
        getActivity().finish();
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
        // Hides the keyboard and clears the input, then appends the returned comment to the list
        // that backs the adapter.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.setText("");
        ToastUtil.showToast(getActivity(),"评论成功");
        commentInfos.add(response.getItems());
        commentAdapterSec.notifyDataSetChanged();
    }

    @Override
    public void sendMessageFail(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void deleteCommentSuccess(DeleteCommentResponse deleteCommentResponse) {
        // Removes entries whose id equals `deleteId`, the comment picked in the popup.
        for(int j=0;j<commentInfos.size();j++){
            if(commentInfos.get(j).getId().equals(deleteId)){
                commentInfos.remove(j);
            }
        }

        commentAdapterSec.notifyDataSetChanged();
    }

    @Override
    public void deleteCommentFail(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse commentPraiseResponse) {
        ToastUtil.showToast(getActivity(),commentPraiseResponse.getErrMsg());
    }

    @Override
    public void commentPraiseFail(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void getGiftSuccess(GetGiftListResponse response) {
        // The dialog needs the poster's uid from the detail response, so nothing opens before the
        // first detail load. The user's pick returns through `SendGiftByDynamicEvent` to
        // `onFreshEvent`.
        if (dynamicDetailResponse == null) {
            return;
        }
        giftDialog = new SendGiftByDynamicDialog(getActivity(), dynamicDetailResponse.getLoveUserInfo().getBasic().getUid(), false,response.getGiftListInfo().getGifts(),response.getGiftListInfo().getBalance_currency_num(),1);
        giftDialog.show(getActivity().getSupportFragmentManager(), "SendGiftDialog");
    }
    @Override
    public void getGiftFail(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }
    @Override
    public void sendGiftSuccess(DynamicGiveGiftResponse response) {
        giftDialog.dismiss();
        giftDialog=null;
        // The chosen gift is marked "pay" and sent to the poster as a custom peer-to-peer chat
        // message carrying a gift attachment.
        selectGift.setGift_type("pay");
        GiftAttachment giftAttachment = new GiftAttachment(selectGift);
        IMMessage message = MessageBuilder.createCustomMessage(dynamicDetailResponse.getLoveUserInfo().getBasic().getUid(), SessionTypeEnum.P2P, "礼物消息", giftAttachment);
        sendMessage(message, null);
        // Starts a refresh without scrolling the header into view, which reloads page 1 through
        // the pull-down listener.
        contentView.setRefreshing(false);
    }

    public void sendMessage(final IMMessage message, ModeuleProxy2 proxy2) {
        // Hands the message to the NIM message service. `proxy2` is not read.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
    @Override
    public void sendGiftFail(String msg) {
        giftDialog.dismiss();
        giftDialog = null;
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {

    }

    @Override
    public void showError(String msg) {

    }
    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // The gender read here decides the avatar navigation rule in `getDetailSuccess` and, when
        // it equals 2, hides the gift button below.
        loginResponse=response;
        intSex = loginResponse.getUserInfo().getBasic().getGender();
        commentAdapterSec = new CommentDetailAdapter(getActivity(),commentInfos,intSex);
        // The header is added before `setAdapter`. Older `ListView` versions only accept header
        // views added before an adapter is set.
        contentView.getRefreshableView().addHeaderView(headView);
        contentView.setAdapter(commentAdapterSec);
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // 下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down resets `page` to 1, so `getDetailSuccess` clears the list before
                // adding the new comments.
                pullToRefresh=true;
                isLoadMore=false;
                page=1;
                loadData(pullToRefresh);


            }

            // 上拉加载更多
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The post id must be read before `setRefreshing` below, because the refresh it starts
        // calls `loadData`, which sends `d_id`.
        d_id=getArguments().getString("did");
        // Shows the refresh header and, through the listener above, requests page 1.
        contentView.setRefreshing();
        if (intSex == 2) {
            giftBtn.setVisibility(View.GONE);

        }
    }

    @Override
    public void onNoLogin() {

    }
    public void loadData(boolean pullToRefresh) {
        // Requests page `page` of the post's comments at `PAGE_SIZE` per page. `getDetailSuccess`
        // receives the answer.
        GetDynamicRequest getDynamicRequest = new GetDynamicRequest();
        getDynamicRequest.setD_id(d_id);
        getDynamicRequest.setPage(page);
        getDynamicRequest.setCount(PAGE_SIZE);
        getDynamicRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
        presenter.execute(getDynamicRequest);
    }

    private void loadMore() {
        // The page number is advanced before the request. For example, page 1 becomes 2, and an
        // empty answer then brings up the "no more data" toast.
        page++;
        pullToRefresh=true;
        isLoadMore=true;
        loadData(pullToRefresh);
    }
}
