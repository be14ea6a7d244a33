/*
 * Runs a one-to-one chat screen on the NetEase NIM SDK, with a bottom bar of date and invitation
 * actions and a draggable gift button. onViewCreated binds the views and registers with EventBus,
 * then onActivityCreated calls parseIntent, which builds the message list and input panels,
 * registers the SDK observers and requests the logged-in user. Once onGetLoginUserSuccess stores
 * the login response, a chat permission check runs, and the presenter's callbacks (hasPermission,
 * noPermissionDate, chatFeeSuccess and so on) decide whether the chat input or the action buttons
 * are visible. Every server action builds a request that carries the login token and hands it to
 * presenter.execute; the matching success or fail callback then shows a toast and updates the
 * views. Gifts go from the button to a gift-list request, then to SendGiftDialog, back as a
 * SendGiftEvent, and finally out as a send request or a custom chat message.
 */
package com.minenor.dinner.module.message;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpP2pFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.LookPhoneResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.message.di.component.P2pMessageComponent;
import com.minenor.dinner.module.message.di.module.P2pMessageModule;
import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.module.message.model.Gift;
import com.minenor.dinner.module.message.model.SendGiftEvent;
import com.minenor.dinner.module.message.mvp.presenter.P2pPagePresenter;
import com.minenor.dinner.module.message.mvp.view.P2pPageView;
import com.minenor.dinner.module.message.request.ChatFeeRequest;
import com.minenor.dinner.module.message.request.GetGiftRequest;
import com.minenor.dinner.module.message.request.GirlAgreeRequest;
import com.minenor.dinner.module.message.request.GirlCancelDateRequest;
import com.minenor.dinner.module.message.request.GirlDeAgreeInviteRequest;
import com.minenor.dinner.module.message.request.GirlDeAgreeRequest;
import com.minenor.dinner.module.message.request.GirlInviteAgainRequest;
import com.minenor.dinner.module.message.request.GirlInviteAgreeRequest;
import com.minenor.dinner.module.message.request.ManAgreeRequest;
import com.minenor.dinner.module.message.request.ManCancelDateRequest;
import com.minenor.dinner.module.message.request.ManDeAgreeInviteRequest;
import com.minenor.dinner.module.message.request.ManDeAgreeRequest;
import com.minenor.dinner.module.message.request.ManInviteAgainRequest;
import com.minenor.dinner.module.message.request.ManInviteAgreeRequest;
import com.minenor.dinner.module.message.request.SendGiftRequest;
import com.minenor.dinner.module.message.response.ChatFeeResponse;
import com.minenor.dinner.module.message.response.GetDinnerMessageListResponse;
import com.minenor.dinner.module.message.response.GetGiftListResponse;
import com.minenor.dinner.module.message.response.GetUserPostTypeResponse;
import com.minenor.dinner.module.message.response.GirlCancelDateResponse;
import com.minenor.dinner.module.message.response.GirlDeAgreeInviteResponse;
import com.minenor.dinner.module.message.response.GirlDeAgreeResponse;
import com.minenor.dinner.module.message.response.GirlInviteAgainResponse;
import com.minenor.dinner.module.message.response.ManAgreeResponse;
import com.minenor.dinner.module.message.response.ManCancelDateResponse;
import com.minenor.dinner.module.message.response.ManDeAgreeInviteResponse;
import com.minenor.dinner.module.message.response.ManDeAgreeResponse;
import com.minenor.dinner.module.message.response.ManInviteAgainResponse;
import com.minenor.dinner.module.message.response.ManInviteAgreeResponse;
import com.minenor.dinner.module.message.response.SendGiftResponse;
import com.minenor.dinner.module.message.session.extension.GiftAttachment;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.netease.nim.uikit.session.SessionCustomization;
import com.minenor.dinner.netease.nim.uikit.session.actions.BaseAction;
import com.minenor.dinner.netease.nim.uikit.session.actions.ImageAction;
import com.minenor.dinner.netease.nim.uikit.session.actions.VideoAction;
import com.minenor.dinner.netease.nim.uikit.session.module.Container;
import com.minenor.dinner.netease.nim.uikit.session.module.ISendListener;
import com.minenor.dinner.netease.nim.uikit.session.module.ModeuleProxy2;
import com.minenor.dinner.netease.nim.uikit.session.module.ModuleProxy;
import com.minenor.dinner.netease.nim.uikit.session.module.input.InputPanel;
import com.minenor.dinner.netease.nim.uikit.session.module.list.MessageListPanel;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.DensityUtil;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;
import com.minenor.dinner.widget.CustonRefuseReasonDialog;
import com.minenor.dinner.widget.SendGiftDialog;
import com.minenor.dinner.widget.ViewDragFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面
 */
public class MessageNewFragment extends DaggerMvpP2pFragment<P2pPageView, P2pPagePresenter, P2pMessageComponent>
        implements HasComponent<P2pMessageComponent>, ModuleProxy, P2pPageView, AppDialogHelper.DialogLookCallback,View.OnClickListener{

    protected static final String TAG = "MessageActivity";

    /**
     * Current user's uid read from preferences; it is only passed on to the upgrade-member dialogs
     * opened from the talk button.
     */
    private String account;
    protected String sessionId; // 可以是帐号，也可以是群id
    protected SessionTypeEnum sessionType;
    /**
     * When non-null, sendMessage hands every message to this listener instead of sending it
     * through the SDK.
     */
    private ISendListener sendListener = null;

    // modules
    protected com.minenor.dinner.netease.nim.uikit.session.module.input.InputPanel inputPanel;
    /**
     * Created on the first parseIntent call and reloaded on later calls, so the same panel object
     * survives a re-parse.
     */
    protected MessageListPanel messageListPanel;
    /**
     * Chat input area; made visible once chatting is allowed (permission granted, chat fee paid or
     * a request accepted) and hidden while the action bar is shown.
     */
    private LinearLayout bottomLayout;
    /**
     * Action bar holding lookPhone and invite; shown only by noPermissionDate when a post type was
     * passed in.
     */
    private LinearLayout bottomLayoutBtn;
    /**
     * Shown only when chatting is denied and no post type exists; its click action depends on the
     * permission error code.
     */
    private TextView talkBtn;
    /**
     * Reused for three roles depending on the post type: viewing the phone number, cancelling, or
     * refusing.
     */
    private TextView lookPhone;
    /**
     * Reused as either the invite-again button or the accept button depending on the post type.
     */
    private TextView invite;
    private SessionCustomization customization;
    private ImageButton mSendGiftBtn = null;
    private ViewDragFrameLayout mOutContainer = null;
    private int gender = 0;
    /**
     * Created in getGiftSuccess; dismissed and set back to null after a gift is sent or requested.
     */
    private SendGiftDialog giftDialog = null;
    /**
     * Stays null until onGetLoginUserSuccess; its token is read by every request this screen
     * sends.
     */
    private LoginResponse loginResponse;
    /**
     * Preference "gender", defaulting to 1; a value of 1 selects the Man* request classes, the
     * payment prompts and the send-gift icon, and any other value selects the Girl* ones.
     */
    private int sexTag;
    /**
     * Read from the "postType" argument and may be null; when present and the permission check
     * returns noPermissionDate, it drives the action bar.
     */
    private DinnerOrderInfo postType;
    /**
     * Copied from postType in initBottomBtn and read again inside the click handlers, so the
     * invite and sign-up branches follow whatever value it holds when the user taps.
     */
    private int postTypeInt;
    /**
     * Remembered when the user asks to view a phone number, so the payment prompt in
     * showHintDialog can retry the lookup with the same uid.
     */
    private String checkPhoneId;
    /**
     * Set from each SendGiftEvent; sendGiftSuccess later wraps this same object into the gift
     * message.
     */
    private Gift selectGift;


    /**
     * parseIntent runs here rather than in onViewCreated's caller chain because it touches views
     * (bottomLayout, talkBtn, mSendGiftBtn, rootView) that onViewCreated must already have bound.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
    }

    /**
     * Asks the server for "chat" permission toward toId through the Command helper; the answer
     * comes back through hasPermission, noPermission or noPermissionDate, and loginResponse must
     * already be set.
     */
    private void checkPermission(String toId) {
        Command.doCheckPermission((ExecutePresenter) presenter, loginResponse.getUserInfo().getBasic().getToken(), "chat", toId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        account = PrefUtils.getString("uid", "", App.get());
        // Paired with the unregister in onDestroyView, so a recreated view does not register the
        // same subscriber twice, which EventBus rejects.
        EventBus.getDefault().register(this);
        postType = (DinnerOrderInfo) getArguments().getSerializable("postType");
        mOutContainer = (ViewDragFrameLayout) rootView.findViewById(R.id.message_activity_list_view_container);
        mSendGiftBtn = (ImageButton) rootView.findViewById(R.id.btn_gift);
        // Lets the gift button be dragged inside the list container, kept 20dp (converted to
        // pixels for this screen's density) away from the edges.
        mOutContainer.setDragableView(mSendGiftBtn);
        mOutContainer.setBound(DensityUtil.dip2px(getActivity(), 20));
        sexTag = PrefUtils.getInt("gender", 1, App.get());
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.messageActivityBottomLayout);
        bottomLayoutBtn = (LinearLayout) rootView.findViewById(R.id.message_bottom_btn);
        lookPhone = (TextView) rootView.findViewById(R.id.look_phone_btn);
        invite = (TextView) rootView.findViewById(R.id.invite_btn);
        talkBtn = (TextView) rootView.findViewById(R.id.talk_btn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps the post type to labels, colours and click handlers on the two action buttons; it is
     * called only from noPermissionDate with postType non-null. Types 0, 5 and 7 hide both
     * buttons, and any value not listed leaves the buttons as the layout defines them. For
     * example, type 8 shows "拒绝"/"接受"; when sexTag is 1, accepting first asks to pay getAccept_num
     * coins and then sends a ManAgreeRequest.
     */
    private void initBottomBtn() {
        postTypeInt = postType.getPost_type();
        if (postTypeInt == 0) {
            lookPhone.setVisibility(View.GONE);
            invite.setVisibility(View.GONE);
        } else if (postTypeInt == 3) {
            lookPhone.setVisibility(View.VISIBLE);
            invite.setVisibility(View.VISIBLE);
            lookPhone.setText("查看手机号");
            lookPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kept for showHintDialog, whose payment confirmation calls lookPhone with
                    // this id.
                    checkPhoneId = postType.getUid();
                    checkPhoneStatus(postType.getUid());
                }
            });
            invite.setText("再次邀请");
            invite.setTextColor(getActivity().getResources().getColor(R.color.white));
            invite.setBackgroundResource(R.drawable.solid_3068f6_5dp);
            invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//再次邀请
                    // Both request kinds carry the token and the post's p_id; sexTag decides which
                    // server endpoint class is used.
                    if (sexTag == 1) {
                        presenter.execute(buildManInviteAgainRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id()));
                    } else {
                        presenter.execute(buildGirlInviteAgainRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id()));
                    }
                }
            });
        } else if (postTypeInt == 4 || postTypeInt == 6) {//取消
            lookPhone.setVisibility(View.VISIBLE);
            lookPhone.setText("取消");
            lookPhone.setTextColor(getActivity().getResources().getColor(R.color.color_black_333333));
            lookPhone.setBackgroundResource(R.drawable.solid_f7d731_5dp);
            invite.setVisibility(View.GONE);
            lookPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击取消时提示
                    AppDialogHelper.showNewTipDialog(getActivity(), "确认要取消吗？", "确认", false, new AppDialogHelper.DialogNewTipCallback() {
                        @Override
                        public void onClickCancel() {

                        }

                        @Override
                        public void onClickConfirm() {
                            // Either cancel success callback closes the hosting activity.
                            if (sexTag == 1) {
                                presenter.execute(buildManCancelDateRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id()));
                            } else {
                                presenter.execute(buildGirlCancelDateRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id()));
                            }
                        }
                    });
                }
            });
        } else if (postTypeInt == 2 || postTypeInt == 8) {
            lookPhone.setVisibility(View.VISIBLE);
            invite.setVisibility(View.VISIBLE);
            lookPhone.setText("拒绝");
            invite.setText("接受");
            invite.setTextColor(getActivity().getResources().getColor(R.color.color_black_333333));
            invite.setBackgroundResource(R.drawable.solid_f7d731_5dp);
            invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//接受邀约
                    if(postTypeInt == 2){//邀请
                        if (sexTag == 1) {
                            // When sexTag is 1, the user must confirm paying the post's accept_num
                            // coins before the request goes out; the other side sends the accept
                            // request at once without a prompt.
                            AppDialogHelper.showNewTipDialog(getActivity(), "您需支付" + postType.getAccept_num() + "金币接受她的邀约。", "", false, new AppDialogHelper.DialogNewTipCallback() {
                                @Override
                                public void onClickCancel() {

                                }

                                @Override
                                public void onClickConfirm() {
                                    presenter.execute(buildManInviteAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id()));
                                }
                            });
                        } else {
                            presenter.execute(buildGirlInviteAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id()));
                        }
                    }else{//报名
                        if (sexTag == 1) {
                            AppDialogHelper.showNewTipDialog(getActivity(), "您需支付" + postType.getAccept_num() + "金币接受她的邀约。", "", false, new AppDialogHelper.DialogNewTipCallback() {
                                @Override
                                public void onClickCancel() {

                                }

                                @Override
                                public void onClickConfirm() {
                                    presenter.execute(buildManAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id()));
                                }
                            });
                        } else {
                            presenter.execute(buildGirlAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id()));
                        }
                    }

                }
            });
            lookPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog collects a refusal reason, which is passed as content into one of
                    // four DeAgree requests chosen by postTypeInt and sexTag.
                    CustonRefuseReasonDialog dialog = new CustonRefuseReasonDialog(getContext(), new CustonRefuseReasonDialog.SureCallBack() {
                        @Override
                        public void confirm(String content) {//拒绝原因
                            if(postTypeInt == 2){//邀请
                                if (sexTag == 1) {
                                    presenter.execute(buildManInviteDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id(),content));
                                } else {
                                    presenter.execute(buildGirlInviteDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id(),content));
                                }
                            }else{//报名
                                if (sexTag == 1) {
                                    presenter.execute(buildManDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id(),content));
                                } else {
                                    presenter.execute(buildGirlDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(), postType.getP_id(),content));
                                }
                            }
                        }
                    });
                    // The dialog can be closed with back but not by tapping outside it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.dialogShow();
                }
            });
        } else if (postTypeInt == 5 || postTypeInt == 7) {
            lookPhone.setVisibility(View.GONE);
            invite.setVisibility(View.GONE);

        }
    }

    /**
     * Uses loginResponse's token, so it only works after onGetLoginUserSuccess has run.
     */
    private void checkPhoneStatus(String uid) {
        Command.doCheckPhoneStatus((ExecutePresenter) presenter, loginResponse.getUserInfo().getBasic().getToken(), uid);
    }

    /**
     * Sends an empty LoginRequest; the reply lands in onGetLoginUserSuccess, which unlocks every
     * token-based step on this screen.
     */
    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }

    /**
     * Each builder below copies the token and the post id into a fresh request; the DeAgree
     * variants also carry the refusal reason typed into the dialog.
     */
    private ManCancelDateRequest buildManCancelDateRequest(String token, String pId) {
        ManCancelDateRequest request = new ManCancelDateRequest();
        request.setToken(token);
        request.setP_id(pId);
        return request;
    }

    private GirlCancelDateRequest buildGirlCancelDateRequest(String token, String pId) {
        GirlCancelDateRequest request = new GirlCancelDateRequest();
        request.setToken(token);
        request.setP_id(pId);
        return request;
    }

    private ManInviteAgainRequest buildManInviteAgainRequest(String token, String pId) {
        ManInviteAgainRequest request = new ManInviteAgainRequest();
        request.setToken(token);
        request.setP_id(pId);
        return request;
    }

    private GirlInviteAgainRequest buildGirlInviteAgainRequest(String token, String pId) {
        GirlInviteAgainRequest request = new GirlInviteAgainRequest();
        request.setToken(token);
        request.setP_id(pId);
        return request;
    }

    /**
     * The content field holds the text the user entered in CustonRefuseReasonDialog.
     */
    private ManDeAgreeRequest buildManDeAgreeRequest(String token, String pId,String content) {
        ManDeAgreeRequest request = new ManDeAgreeRequest();
        request.setToken(token);
        request.setP_id(pId);
        request.setContent(content);
        return request;
    }

    private ManDeAgreeInviteRequest buildManInviteDeAgreeRequest(String token, String pId,String content) {
        ManDeAgreeInviteRequest request = new ManDeAgreeInviteRequest();
        request.setToken(token);
        request.setP_id(pId);
        request.setContent(content);
        return request;
    }

    private GirlDeAgreeRequest buildGirlDeAgreeRequest(String token, String pId,String content) {
        GirlDeAgreeRequest request = new GirlDeAgreeRequest();
        request.setToken(token);
        request.setP_id(pId);
        request.setContent(content);
        return request;
    }

    private GirlDeAgreeInviteRequest buildGirlInviteDeAgreeRequest(String token, String pId,String content) {
        GirlDeAgreeInviteRequest request = new GirlDeAgreeInviteRequest();
        request.setToken(token);
        request.setP_id(pId);
        request.setContent(content);
        return request;
    }

    private ManAgreeRequest buildManAgreeRequest(String token, String pId) {
        ManAgreeRequest request = new ManAgreeRequest();
        request.setToken(token);
        request.setP_id(pId);
        return request;
    }

    private ManInviteAgreeRequest buildManInviteAgreeRequest(String token, String pId) {
        ManInviteAgreeRequest request = new ManInviteAgreeRequest();
        request.setToken(token);
        request.setP_id(pId);
        return request;
    }

    private GirlAgreeRequest buildGirlAgreeRequest(String token, String pId) {
        GirlAgreeRequest request = new GirlAgreeRequest();
        request.setToken(token);
        request.setP_id(pId);
        return request;
    }

    private GirlInviteAgreeRequest buildGirlInviteAgreeRequest(String token, String pId) {
        GirlInviteAgreeRequest request = new GirlInviteAgreeRequest();
        request.setToken(token);
        request.setP_id(pId);
        return request;
    }

    @Override
    protected void inject() {
        // Needs the component built by createComponent, from which createPresenter also draws the
        // presenter.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.nim_message_fragment;
    }

    /**
     * Setting a listener diverts all later sendMessage calls to it, including gift messages.
     */
    public void setSendListener(ISendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * Tells the SDK that no session is currently being viewed; onResume sets sessionId and
     * sessionType back, so the pair brackets the time this chat is on screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        // Volume keys adjust the voice-call stream while this chat is showing.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    public P2pPagePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    protected P2pMessageComponent createComponent() {
        // The presenter and the injected members come from this same subcomponent.
        return App.get().appComponent().plus(new P2pMessageModule());
    }


    @Override
    public void onDestroy() {
        // Removes the three SDK observers that parseIntent registered, using the same instances so
        // the removal matches.
        super.onDestroy();
        messageListPanel.onDestroy();
        registerObservers(false);
    }


    /**
     * Returns true when back was consumed: collapsing the input panel is tried first, and the list
     * panel is asked only if nothing was collapsed.
     */
    public boolean onBackPressed() {
        if (inputPanel.collapse(true) || messageListPanel.onBackPressed()) {
            return true;
        }
        return false;
    }

    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    /**
     * Reads the session arguments and wires up the panels; it relies on views bound in
     * onViewCreated and ends by requesting the login user, whose reply starts the permission
     * check.
     */
    private void parseIntent() {
        sessionId = getArguments().getString("account");
        // For session "1000000", the input area is shown and the talk and gift buttons are hidden;
        // the gift button is hidden again below, and onGetLoginUserSuccess skips the permission
        // check for this id.
        if (sessionId.equals("1000000")) {
            bottomLayout.setVisibility(View.VISIBLE);
            talkBtn.setVisibility(View.GONE);
            mSendGiftBtn.setVisibility(View.GONE);
        }
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        // The container gives both panels the activity, the session and this fragment as
        // ModuleProxy, so they call back into sendMessage, onInputPanelExpand and
        // shouldCollapseInputPanel.
        Container container = new Container(getActivity(), sessionId, sessionType, this);

        if (messageListPanel == null) {
            // Without a customization, long-click forwarding stays off.
            messageListPanel = new MessageListPanel(container, rootView, anchor, false, false, customization != null && customization.isLongClickToForward);
        } else {
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            // Built once with the image, video and any customization actions; later calls only
            // reload it with the new container and customization.
            inputPanel = new com.minenor.dinner.netease.nim.uikit.session.module.input.InputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }

        // Registers the incoming, receipt and status observers; onDestroy passes false to remove
        // them.
        registerObservers(true);

        // Only sessions other than "1000000" get a gift button, and its clicks go to onClick.
        if (!sessionId.equals("1000000")) {
            mSendGiftBtn.setVisibility(View.VISIBLE);
            mSendGiftBtn.setOnClickListener(this);
        } else {
            mSendGiftBtn.setVisibility(View.GONE);
            mSendGiftBtn.setOnClickListener(null);
        }

        // The chat background changes only when a customization argument was supplied.
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }

        getLoginUser();
    }

    /**
     * **************************** 消息收发 ***********************************
     */
    // 是否允许发送消息

    protected boolean isAllowSendMessage(final IMMessage message) {
        // Always allows sending here; sendMessage still consults it, so an override can block
        // messages.
        return true;
    }

    /**
     * ******************************** 观察者 **********************************
     */


    private void registerObservers(boolean register) {
        // The same flag registers or unregisters all three observers, keeping them in step.
        MsgServiceObserve service = (MsgServiceObserve) NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMessageReceipt(messageReceiptObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Empty or null batches are ignored, so no read receipt is sent for them.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            messageListPanel.onIncomingMessage(messages);
            // After the new messages are added to the list, a read receipt is sent through the
            // list panel.
            sendMsgReceipt();
        }
    };

    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // The receipt list itself is not examined; any receipt batch makes the list panel
            // update its read state.
            receiveReceipt();
        }
    };

    // 消息状态变化
    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Any status change of any message refreshes the whole list.
            messageListPanel.refreshMessageList();
        }
    };

    /**
     * Returns true only when the message was sent directly; it returns false when
     * isAllowSendMessage refuses it or when it was handed to sendListener. On a direct send, the
     * SDK sends it with resend false, it is appended to the list, and moduleProxy2 (which may be
     * null, as in the gift paths) is told it succeeded.
     */
    @Override
    public boolean sendMessage(IMMessage message, ModeuleProxy2 moduleProxy2) {
        boolean result = true;
        if (!isAllowSendMessage(message)) {
            result = false;
        } else {
            if (sendListener == null) {
                NIMClient.getService(MsgService.class).sendMessage(message, false);
                messageListPanel.onMsgSend(message);
                if (moduleProxy2 != null) {
                    moduleProxy2.afterSendMessgeSuccess();
                }
            } else {
                result = false;
                sendListener.beforeSendMessage(message, moduleProxy2);
            }
        }
        return result;
    }

    @Override
    public void onInputPanelExpand() {
        // Reloads and scrolls to the bottom so the newest messages stay visible above the expanded
        // input.
        messageListPanel.jumpReload();
        messageListPanel.scrollToBottom();
    }

    public MessageListPanel getMessageListPanel() {
        return messageListPanel;
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long-click actions on messages are turned off while a voice recording is in progress.
        return !inputPanel.isRecording();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to both panels, each acting on the request codes it started.
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The image and video actions always come first, followed by any customization actions;
     * protected, so subclasses can change the list.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<BaseAction>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    /**
     * 已读回执事件处理
     */
    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {

        messageListPanel.receiveReceipt();

    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {
        // The loading shown by lookPhone is closed here; the phone and hint callbacks call this.
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String e) {

    }

    /**
     * Messages containing "支付" get a confirm dialog that, when checkPhoneId is set, retries the
     * phone lookup through lookPhone; every other message gets a single-button dialog whose
     * callback is this fragment.
     */
    @Override
    public void showHintDialog(String errMsg) {
        hideOpLoadingIndicator();
        if (errMsg.contains("支付")) {
            AppDialogHelper.showNewTipDialog(getActivity(), errMsg, "", false, new AppDialogHelper.DialogNewTipCallback() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickConfirm() {
                    if (TextUtil.notNull(checkPhoneId)) {
                        lookPhone(checkPhoneId);
                    }
                }
            });
        } else if(errMsg.contains("不允许")){
            AppDialogHelper.showNormalSingleDialog(getActivity(), errMsg, "确认", this);
        } else {
            AppDialogHelper.showNormalSingleDialog(getActivity(), errMsg, "确认", this);
        }

    }

    @Override
    public void showPhoneDialog(String errMsg) {
        hideOpLoadingIndicator();
        // Shows the message in the single-button dialog with the "手机号" title variant.
        AppDialogHelper.showNormalSingleDialog(getActivity(), errMsg, "确认", this, "手机号");
    }

    @Override
    public void onLookPhoneSuccess(LookPhoneResponse lookPhoneResponse) {
        hideOpLoadingIndicator();
        // Displays the phone number returned by the server in the same dialog style.
        AppDialogHelper.showNormalSingleDialog(getActivity(), lookPhoneResponse.getResult().getPhone(), "确认", this, "手机号");
    }

    @Override
    public void onLookPhoneError() {

    }

    @Override
    public void manAgreeSuccess(ManAgreeResponse manAgreeResponse) {
        // An accepted request opens the chat input and removes the action bar; the three other
        // accept callbacks below do the same.
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), manAgreeResponse.getErrMsg());
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void manAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
        // When the error mentions "余额不足", the charge screen is opened on top so the user can top
        // up.
        if (err.contains("余额不足")) {
            NavigateManager.overlay(getActivity(), ChargeActivity.class);
        }
    }

    @Override
    public void manInviteAgreeSuccess(ManInviteAgreeResponse manAgreeResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), manAgreeResponse.getErrMsg());
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void manInviteAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void girlAgreeSuccess(ManAgreeResponse manAgreeResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), manAgreeResponse.getErrMsg());
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void girlAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void girlInviteAgreeSuccess(ManAgreeResponse manAgreeResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), manAgreeResponse.getErrMsg());
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void girlInviteAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void manDeAgreeSuccess(ManDeAgreeResponse manDeAgreeResponse) {
        // A refusal hides the action bar but does not show the chat input.
        ToastDialog.showToast(getActivity(), "成功拒绝报名");
        bottomLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void manDeAgreeFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void manDeAgreeInviteSuccess(ManDeAgreeInviteResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "成功拒绝邀请");
        bottomLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void manDeAgreeInviteFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void girlDeAgreeSuccess(GirlDeAgreeResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "成功拒绝报名");
        bottomLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void girlDeAgreeFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void girlDeAgreeInviteSuccess(GirlDeAgreeInviteResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "成功拒绝邀请");
        bottomLayoutBtn.setVisibility(View.GONE);
    }

    @Override
    public void girlDeAgreeInviteFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void manInviteAgainSuccess(ManInviteAgainResponse manDeAgreeResponse) {
        // A repeated invitation leaves the buttons as they are, so the user can invite again.
        ToastDialog.showToast(getActivity(), "再次邀请成功,请耐心等待对方回应");
    }

    @Override
    public void manInviteAgainFail(String err) {
        ToastDialog.showToast(getActivity(), err);
        if (err.contains("余额不足")) {
            NavigateManager.overlay(getActivity(), ChargeActivity.class);
        }
    }

    @Override
    public void girlInviteAgainSuccess(GirlInviteAgainResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "再次邀请成功,请耐心等待对方回应");
    }

    @Override
    public void girlInviteAgainFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void girlCancelDateSuccess(GirlCancelDateResponse manDeAgreeResponse) {
        // Both cancel success callbacks close the hosting activity.
        getActivity().finish();
        ToastDialog.showToast(getActivity(), "成功取消");
        lookPhone.setVisibility(View.GONE);
    }

    @Override
    public void girlCancelDateFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void manCancelDateSuccess(ManCancelDateResponse manDeAgreeResponse) {
        lookPhone.setVisibility(View.GONE);
        ToastDialog.showToast(getActivity(), "成功取消");
        getActivity().finish();
    }

    @Override
    public void manCancelDateFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    /**
     * Stores the user whose token the later requests need, then picks the gift icon and either
     * starts the permission check or opens the chat directly.
     */
    @Override
    public void onGetLoginUserSuccess(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
        // sexTag 1 gets the send-gift icon; any other value gets the request-gift icon.
        if (sexTag == 1) {//男发礼物
            mSendGiftBtn.setBackgroundResource(R.drawable.selector_nim_float_gift);
        } else {
            mSendGiftBtn.setBackgroundResource(R.drawable.ic_message_float_gift_want);
        }

        // Ordinary sessions go through the server permission check; session "1000000" opens the
        // input area directly with the talk button and action bar hidden.
        if (!sessionId.equals("1000000")) {
            checkPermission(sessionId);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            talkBtn.setVisibility(View.GONE);
            bottomLayoutBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNoLogin() {

    }

    /**
     * 查看用户帖子列表
     *
     * @param getDinnerMessageListResponse
     */
    @Override
    public void getDinnerMessageListSuccess(GetDinnerMessageListResponse getDinnerMessageListResponse) {

    }

    @Override
    public void getDinnerMessageListFail(String err) {

    }

    /**
     * 获取用户帖子类型
     *
     * @param getUserPostTypeResponse
     */
    @Override
    public void getUserPostTypeSuccess(GetUserPostTypeResponse getUserPostTypeResponse) {

    }

    @Override
    public void getUserPostTypeFail(String err) {

    }

    /**
     * A paid chat fee opens the input area and hides both the talk button and the action bar.
     */
    @Override
    public void chatFeeSuccess(ChatFeeResponse getUserPostTypeResponse) {
        bottomLayoutBtn.setVisibility(View.GONE);
        talkBtn.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void chatFeeFail(String err) {
        ToastDialog.showToast(getActivity(), err);
        // A "余额不足" error opens the charge screen, matching manAgreeFail and manInviteAgainFail.
        if (err.contains("余额不足")) {
            NavigateManager.overlay(getActivity(), ChargeActivity.class);
        }
    }

    @Override
    public void getGiftSuccess(GetGiftListResponse getGiftListResponse) {
        // The dialog receives the gift list, the user's coin balance and sexTag; a gift picked in
        // it comes back as a SendGiftEvent.
        giftDialog = new SendGiftDialog(getActivity(), sessionId, false, getGiftListResponse.getGiftListInfo().getGifts(), getGiftListResponse.getGiftListInfo().getBalance_currency_num(), sexTag);
        giftDialog.show(getActivity().getSupportFragmentManager(), "SendGiftDialog");
    }

    @Override
    public void getGiftFail(String err) {

    }

    /**
     * Runs after the server accepts a sent gift: the stored selectGift is marked "send" and sent
     * as a custom P2P message through sendMessage, so sendListener still applies.
     */
    @Override
    public void sendGiftSuccess(SendGiftResponse sendGiftResponse) {
        giftDialog.dismiss();
        giftDialog = null;
        selectGift.setGift_type("send");
        GiftAttachment attachment = new GiftAttachment(selectGift);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "礼物消息", attachment);
        sendMessage(message, null);
        ToastDialog.showToast(getActivity(), "赠送成功");
    }

    @Override
    public void sendGiftFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    /**
     * The loading shown here is closed by onLookPhoneSuccess or by the hint dialogs; it needs
     * loginResponse's token.
     */
    private void lookPhone(String id) {
        LoadingDialogHelper.showOpLoading(getActivity());
        Command.doLookPhone((ExecutePresenter) presenter, loginResponse.getUserInfo().getBasic().getToken(), id);
    }

    @Override
    public void onDialogLookClick() {

    }

    @Override
    public void hasPermission(PermissionResponse response) {
        // With permission granted, the input area is shown and the action bar hidden.
        bottomLayoutBtn.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void noPermission(PermissionResponse response) {

    }

    /**
     * With a post type present, the action bar replaces the input area. Without one, the talk
     * button appears and its click depends on the error code: 10000 offers paid chat, 20000 offers
     * more chats, and -20000 and -20001 open the upgrade dialogs. Any other code leaves the button
     * visible with whatever listener it already had.
     */
    @Override
    public void noPermissionDate(final PermissionResponse response) {
        if (postType != null) {
            bottomLayout.setVisibility(View.GONE);
            bottomLayoutBtn.setVisibility(View.VISIBLE);
            initBottomBtn();
        } else {
            talkBtn.setVisibility(View.VISIBLE);
            if (response.getErrCode() == 10000) {
                //付费开通聊天
                talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppDialogHelper.showNewTipDialog(getActivity(), response.getErrMsg(), "确认", false, new AppDialogHelper.DialogNewTipCallback() {
                            @Override
                            public void onClickCancel() {

                            }

                            @Override
                            public void onClickConfirm() {
                                presenter.execute(buildChatFeeRequest(loginResponse.getUserInfo().getBasic().getToken(), sessionId));
                            }
                        });
                    }
                });
            } else if (response.getErrCode() == 20000) {
                //聊天次数不足
                talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilds "code#message" and splits it on '#'. For an errMsg of "a#b",
                        // the string is "20000#a#b", which splits into three parts, so a toast of
                        // the whole string appears instead of the dialog.
                        String msg = response.getErrCode() + "#" + response.getErrMsg();
                        String[] msgs = msg.split("#");
                        if (msgs.length == 2) {
                            String code = msgs[0];//权限错误码
                            String m = msgs[1];
                            if (code.equals("20000")) {
                                showNoChatCountDialog(m);
                            }
                        } else {
                            ToastUtil.showToast(App.get(), msg);
                        }
                    }
                });
            } else if (response.getErrCode() == -20000) {//弹出升级会员弹窗
                talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppDialogHelper.showUpgradeMemberDialog(getActivity(), "", account);
                    }
                });
            } else if (response.getErrCode() == -20001) {//会员等级不足
                talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppDialogHelper.showUpgradeMemberDialogSec(getActivity(), "升级成为更高级的会员，才可享受该权益", "去升级", account);
                    }
                });
            }

        }
    }

    /**
     * Confirming sends the same chat fee request as the 10000 path, and the result arrives in
     * chatFeeSuccess or chatFeeFail.
     */
    public void showNoChatCountDialog(String msg) {
        AppDialogHelper.showNewTipDialog(getActivity(), msg, "确认", false, new AppDialogHelper.DialogNewTipCallback() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickConfirm() {
                presenter.execute(buildChatFeeRequest(loginResponse.getUserInfo().getBasic().getToken(), sessionId));
            }
        });
    }

    private ChatFeeRequest buildChatFeeRequest(String token, String toId) {
        ChatFeeRequest request = new ChatFeeRequest();
        request.setToken(token);
        // The fee is for chatting with the current session's peer.
        request.setTo_uid(toId);
        return request;
    }


    @Override
    public void showUpgradeMemberDialog(String msg) {

    }

    @Override
    public void onClick(View v) {
        // Only the gift button is handled, and only after the login user has arrived; the keyboard
        // is hidden before the gift list is requested.
        if(v.getId() == R.id.btn_gift && loginResponse != null){
            super.showKeyboard(false);
            presenter.execute(buildRequest(loginResponse.getUserInfo().getBasic().getToken()));
        }
    }

    private GetGiftRequest buildRequest(String token) {
        GetGiftRequest request = new GetGiftRequest();
        request.setToken(token);
        request.setType("2");
        return request;
    }


    /**
     * 选中礼物后赠送或索要礼物
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SendGiftEvent event) {
        // Delivered on the main thread. When event.getMan() is true, a send request goes to the
        // server and the gift message waits for sendGiftSuccess, which reuses selectGift.
        // Otherwise the gift is requested without a server call: the dialog closes and two P2P
        // messages are sent in order.
        selectGift = event.getGift();
        if (event.getMan()) {
            presenter.execute(buildSendGiftRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getGift().getGift_id()));
        } else {
            giftDialog.dismiss();
            giftDialog = null;
            // Marked "want" so the receiving side can tell a requested gift from a sent one.
            selectGift.setGift_type("want");
            GiftAttachment attachment = new GiftAttachment(selectGift);
            IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "礼物消息", attachment);
            sendMessage(message, null);

            // A plain text message follows the gift card, and both go through sendMessage.
            IMMessage messageSec = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, "与你约会我想要一个礼物，若爽约将退还礼物");
            sendMessage(messageSec, null);
            ToastDialog.showToast(getActivity(), "索要成功");
        }

    }

    private SendGiftRequest buildSendGiftRequest(String token, String giftId) {
        SendGiftRequest request = new SendGiftRequest();
        request.setToken(token);
        request.setGift_id(giftId);
        // The recipient is always the current session's peer.
        request.setTo_uid(sessionId);
        return request;
    }

}
