/*
 * Shows the user's recent instant-messaging conversations from the NIM SDK in a ListView, under a
 * header of fixed entries, and runs the date-request actions that arrive as EventBus events.
 * Start-up is a chain. onViewCreated asks for the login user, onGetLoginUserSuccess stores it and
 * requests the dinner message list, and getDinnerMessageListSuccess fills dinnerOrderInfos and
 * then loads the recent contacts into items once. The NIM observers are registered when the
 * fragment first becomes visible. They keep items current and sorted. Both lists are shared with
 * the adapter. Every date action records currentUid, so its success handler can fetch that row's
 * state again and merge it into dinnerOrderInfos.
 */
package com.minenor.dinner.module.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpLazyLoadFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.response.LookPhoneResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.message.di.component.MessagePageComponent;
import com.minenor.dinner.module.message.di.module.MessagePageModule;
import com.minenor.dinner.module.message.model.AgreeInviteEvent;
import com.minenor.dinner.module.message.model.CheckPhoneEvent;
import com.minenor.dinner.module.message.model.DeAgreeInviteEvent;
import com.minenor.dinner.module.message.model.DinnerOrderInfo;
import com.minenor.dinner.module.message.model.ManInviteAgainEvent;
import com.minenor.dinner.module.message.model.UnreadMsgEvent;
import com.minenor.dinner.module.message.mvp.presenter.MessagePagePresenter;
import com.minenor.dinner.module.message.mvp.view.MessagePageView;
import com.minenor.dinner.module.message.request.ChatFeeRequest;
import com.minenor.dinner.module.message.request.GetDinnerMessageListRequest;
import com.minenor.dinner.module.message.request.GetPostTypeRequest;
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
import com.minenor.dinner.module.message.session.SessionHelper;
import com.minenor.dinner.module.message.session.extension.GiftAttachment;
import com.minenor.dinner.module.message.session.viewholder.NormalRecentViewHolder;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.mine.model.CancelDateEvent;
import com.minenor.dinner.module.mine.model.FreshRedMessageEvent;
import com.minenor.dinner.netease.nim.uikit.cache.FriendDataCache;
import com.minenor.dinner.netease.nim.uikit.cache.TeamDataCache;
import com.minenor.dinner.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.minenor.dinner.netease.nim.uikit.common.adapter.TViewHolder;
import com.minenor.dinner.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.minenor.dinner.netease.nim.uikit.common.ui.listview.ListViewUtil;
import com.minenor.dinner.netease.nim.uikit.recent.RecentContactsCallback;
import com.minenor.dinner.netease.nim.uikit.recent.viewholder.RecentContactAdapter;
import com.minenor.dinner.netease.nim.uikit.recent.viewholder.RecentViewHolder;
import com.minenor.dinner.netease.nim.uikit.recent.viewholder.TeamRecentViewHolder;
import com.minenor.dinner.netease.nim.uikit.session.helper.MessageHelper;
import com.minenor.dinner.netease.nim.uikit.uinfo.UserInfoHelper;
import com.minenor.dinner.netease.nim.uikit.uinfo.UserInfoObservable;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.Navigator;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;
import com.minenor.dinner.util.UIThread;
import com.minenor.dinner.widget.CustonRefuseReasonDialog;
import com.minenor.dinner.widget.CustonTipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for MessagePagePresenter, as its own Dagger component holder, and as the
 * "look" callback of the single-button dialogs opened here. Many handlers read loginResponse, so
 * it must be stored before they run.
 */
public class MessageListNewFragment extends DaggerMvpLazyLoadFragment<MessagePageView, MessagePagePresenter, MessagePageComponent> implements HasComponent<MessagePageComponent>, MessagePageView, AppDialogHelper.DialogLookCallback {

    /**
     * Bit mask checked inside RecentContact.getTag(). The comparator sorts contacts that have this
     * bit ahead of all others, whatever their time.
     */
    public static final long RECENT_TAG_STICKY = 1; // 联系人置顶tag
    /**
     * The same list object is handed to the adapter, to view-holder refreshes and to
     * startP2PSession, so it is changed in place and never replaced. getDinnerMessageListSuccess
     * appends to it, and getUserPostTypeSuccess updates entries that match by uid or adds new
     * ones.
     */
    private ArrayList<DinnerOrderInfo> dinnerOrderInfos = null;
    private MenuItem mIgnoreMenuIten = null;
    private TextView mNotifyBarTv = null;
    private ListView mMessageLv = null;
    private TextView mEmptyTipTv = null;
    /**
     * The list the adapter draws, in the comparator's order. Contact "1000000" is kept out of it
     * and shown in the header instead. Change it only together with a refreshMessages or
     * notifyDataSetChanged call.
     */
    private List<RecentContact> items = null;
    private RecentContactAdapter adapter = null;
    private RecentContactsCallback callback = null;
    /**
     * Guards registerObservers(true) so the NIM and cache observers are added once, on the first
     * visible call, rather than on every visibility change.
     */
    private boolean hasRegisterObservers = false;
    private LinearLayout headLayout;
    private TextView giftTitle;
    private LoginResponse loginResponse;
    private String myCount;
    /**
     * Read from preferences in lazyLoad, with 1 as the default. It picks the gift header title and
     * is sent to GiftListActivity.
     */
    private int gender = 0;//用户信息中的性别，1为男，否则为女

    /**
     * 首次可见时注册观察者
     */
    @Override
    public void onVisible() {
        // Registration is deferred until the page is visible. The matching unregister happens in
        // onDestroy, not when the page becomes hidden.
        super.onVisible();
        if (!hasRegisterObservers) {
            hasRegisterObservers = true;
            registerObservers(true);
        }

    }

    @Override
    public MessagePagePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onDestroy() {
        // Removes every observer added in onVisible with the same flag. It runs before
        // super.onDestroy, while the observer fields still point at the registered instances.
        registerObservers(false);
        super.onDestroy();
    }

    private RelativeLayout tzLayout;
    private RelativeLayout giftBtn;
    private RelativeLayout kfBtn;
    private TextView kfNewText, tzNewText;
    private TextView unreadKf, unreadNotify;
    /**
     * Id of the last P2P contact opened from the list. chatFeeSuccess, hasPermission,
     * noPermissionDate and showNoChatCountDialog read it later to open or pay for that chat.
     */
    private String contantId;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers below only
        // run while the view exists. getLoginUser starts the chain that leads to the first list
        // load.
        EventBus.getDefault().register(this);
        getLoginUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyInjectView() {
        // Builds the header from its own layout with no parent. initMessageList attaches it to the
        // list, so the header fields must be bound before that call at the end of this method.
        super.setHasOptionsMenu(true);
        headLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.head_information, null);
        unreadKf = (TextView) headLayout.findViewById(R.id.unread_number_tip_kf);//客服未读提示
        giftTitle = (TextView) headLayout.findViewById(R.id.tv_nickname_gift);
        unreadNotify = (TextView) headLayout.findViewById(R.id.unread_number_tip_notify);//通知消息圆点
        tzLayout = (RelativeLayout) headLayout.findViewById(R.id.tz_layout);
        giftBtn = (RelativeLayout) headLayout.findViewById(R.id.gift_btn);
        kfBtn = (RelativeLayout) headLayout.findViewById(R.id.kf_btn);
        kfNewText = (TextView) headLayout.findViewById(R.id.tv_message_kf);
        tzNewText = (TextView) headLayout.findViewById(R.id.tv_message);
        mNotifyBarTv = (TextView) mRootView.findViewById(R.id.tv_status_label);
        mMessageLv = (ListView) mRootView.findViewById(R.id.lv_messages);
        mMessageLv.setDividerHeight(0);
        mEmptyTipTv = (TextView) mRootView.findViewById(R.id.tv_tip_empty);
        tzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the header's dot on tap. Only getDinnerMessageListSuccess shows it again,
                // and only when its count is above zero.
                unreadNotify.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), MessageNotifyActivity.class));
            }
        });
        kfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides this header entry's unread marker and opens the fixed contact "1000000"
                // with no order info. That contact is never part of items.
                unreadKf.setVisibility(View.GONE);
                SessionHelper.startP2PSession(getActivity(), "1000000", null);
            }
        });
        giftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GiftListActivity.class);
                // Passes the gender read in lazyLoad. Before lazyLoad runs it is still the field's
                // initial 0.
                intent.putExtra("gender", gender);
                startActivity(intent);
            }
        });

        initMessageList();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_message_list, menu);
        mIgnoreMenuIten = menu.findItem(R.id.action_ignore);
        // Sets the starting enabled state from the SDK's total unread count. After that,
        // onUnreadCountChange keeps it in step.
        int unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        mIgnoreMenuIten.setEnabled(unreadNum > 0);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ignore) {
            // items is null until initMessageList runs. Returning false lets other menu handlers
            // see the item.
            if (items == null) {
                return false;
            }
            String tip = getString(R.string.message_ignore_msg_tip);
            CustonTipDialog dialog = new CustonTipDialog(getContext(), tip, new CustonTipDialog.SureCallBack() {
                @Override
                public void confirm() {
                    // Clears unread for each listed conversation on confirm. Contact "1000000" is
                    // not in items, so its count is left as it is.
                    for (RecentContact r : items) {
                        NIMClient.getService(MsgService.class).clearUnreadCount(r.getContactId(), r.getSessionType());
                    }
                }
            }, true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.dialogShow();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void initMessageList() {
        // Fresh lists are created here and shared with the adapter. Every later change must mutate
        // these same objects rather than assign new ones.
        items = new ArrayList<RecentContact>();
        dinnerOrderInfos = new ArrayList<DinnerOrderInfo>();
        adapter = new RecentContactAdapter(getActivity(), items, adapterDelegate, dinnerOrderInfos);
        callback = getRecentContactsCallback();
        adapter.setCallback(callback);

        // The header is added before setAdapter, which older Android versions require. From here
        // on, list positions are shifted by the header count.
        mMessageLv.addHeaderView(headLayout);
        mMessageLv.setAdapter(adapter);
        mMessageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    // parent.getAdapter() is the header-wrapping adapter, so position counts the
                    // header. Using its getItem rather than items.get(position) yields the right
                    // contact, or null for the header row.
                    RecentContact recent = (RecentContact) parent.getAdapter().getItem(position);
                    // 头部视图没有对应的会话
                    if (recent != null) {
                        callback.onItemClick(recent);
                    }
                }
            }
        });
        mMessageLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press on a header row does nothing and returns false. Other positions go
                // through the header-aware adapter to reach their contact.
                if (position < mMessageLv.getHeaderViewsCount()) {
                    return false;
                }

                return showLongClickMenu((RecentContact) parent.getAdapter().getItem(position));
            }
        });
        mMessageLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Tells the adapter when the list is flinging (true) and when it is not (false) on
                // every scroll-state change.
                adapter.onMutable(scrollState == SCROLL_STATE_FLING);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 长按会话弹出删除菜单
     *
     * @param recent
     */
    private boolean showLongClickMenu(final RecentContact recent) {
        // Offers one "delete chat" item, titled with the contact's display name. Returning true
        // marks the long press as handled.
        CustomAlertDialog dialog = new CustomAlertDialog(getActivity());

        dialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        String title = getString(R.string.main_msg_list_delete_chatting);
        dialog.addItem(title, new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                // Deletes the session from the SDK and clears its stored history, then drops the
                // same object from items. An unread contact triggers a full refresh so the total
                // unread count is recomputed. Otherwise only the view is redrawn.
                NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
                items.remove(recent);
                if (recent.getUnreadCount() > 0) {
                    refreshMessages(true);
                } else {
                    notifyDataSetChanged();
                }
                // Tells other screens to refresh their red-dot markers after the deletion.
                EventBus.getDefault().post(new FreshRedMessageEvent());
            }
        });

        dialog.show();
        return true;
    }

    private void notifyDataSetChanged() {
        // Redraws the list from items without sorting. The empty-tip text is set on every call,
        // whatever the list size.
        adapter.notifyDataSetChanged();
        if ((items == null || items.isEmpty()) && super.isLazyLoaded()) {
        }
        mEmptyTipTv.setText("还没有会话，在通讯录中找个人聊聊吧！");
    }

    private void addTag(RecentContact recent, long tag) {
        // Sets the bits of tag without touching the others. For example, a current tag of 6 with
        // tag 1 becomes 7.
        recent.setTag(recent.getTag() | tag);
    }

    private void removeTag(RecentContact recent, long tag) {
        // Clears only the bits of tag. For example, 7 with tag 1 becomes 6.
        recent.setTag(recent.getTag() & ~tag);
    }

    private boolean isTagSet(RecentContact recent, long tag) {
        // True only when every bit of tag is set. For example, a tag of 6 checked against 3 gives
        // 6 & 3 = 2, which is not 3, so the result is false.
        return (recent.getTag() & tag) == tag;
    }

    /**
     * Tells the adapter which view holder each row uses: team sessions get TeamRecentViewHolder
     * and every other session type gets NormalRecentViewHolder. That makes two view types.
     */
    private TAdapterDelegate adapterDelegate = new TAdapterDelegate() {

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
            // Here position is an index into items, without the header, because this delegate
            // belongs to the inner adapter.
            SessionTypeEnum type = items.get(position).getSessionType();
            if (type == SessionTypeEnum.Team) {
                return TeamRecentViewHolder.class;
            } else {
                return NormalRecentViewHolder.class;
            }
        }

        @Override
        public boolean enabled(int position) {
            return true;
        }

    };

    /**
     * Links the adapter and the list to this fragment: unread totals, row taps and the digest text
     * for attachments and tip messages.
     */
    private RecentContactsCallback getRecentContactsCallback() {
        return new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // The menu item is null until onCreateOptionsMenu has run. The event is posted
                // either way so other screens can show the total.
                if (mIgnoreMenuIten != null) {
                    mIgnoreMenuIten.setEnabled(unreadCount > 0);
                }
                // Passes the SDK's total unread count on to subscribers elsewhere in the app.
                EventBus.getDefault().post(new UnreadMsgEvent(unreadCount));
            }

            @Override
            public void onItemClick(final RecentContact recent) {
                // Only P2P sessions open a chat from here. Taps on team and other session types
                // fall to default and do nothing.
                switch (recent.getSessionType()) {
                    //  跳转到点击的用户
                    case P2P:
                        // Taps on the fixed contact "1000000" do nothing here. That contact is
                        // opened from the header instead.
                        if (!recent.getContactId().equals("1000000")) {

                            contantId = recent.getContactId();

                            DinnerOrderInfo info = null;
                            for (int i = 0; i < dinnerOrderInfos.size(); i++) {
                                // Takes the first entry with this contact's uid whose post_type is
                                // not 0, 1, 5 or 7. For example, entries for uid A with post_type
                                // 1 and then 3 pick the second one. If none matches, info stays
                                // null.
                                if (contantId.equals(dinnerOrderInfos.get(i).getUid())
                                        && dinnerOrderInfos.get(i).getPost_type() != 0
                                        && dinnerOrderInfos.get(i).getPost_type() != 1
                                        && dinnerOrderInfos.get(i).getPost_type() != 5
                                        && dinnerOrderInfos.get(i).getPost_type() != 7
                                        ) {
                                    info = dinnerOrderInfos.get(i);
                                    break;
                                }
                            }
                            // 没有匹配的约会信息时以普通会话打开
                            SessionHelper.startP2PSession(getActivity(), contantId, info);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfAttachment(MsgAttachment attachment) {
                // Gift attachments get a fixed bracketed label as their digest. Every other
                // attachment gets null.
                if (attachment instanceof GiftAttachment) {
                    return "[礼物]";
                }
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // Looks up the conversation's latest message by uuid with the SDK's blocking
                // query. It returns the "content" value from that message's remote extension, or
                // null if the message or extension is missing or empty.
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<String>(1);
                uuids.add(msgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> content = msg.getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        return (String) content.get("content");
                    }
                }

                return null;
            }
        };
    }

    //获取登录用户信息
    private void getLoginUser() {
        // The reply arrives in onGetLoginUserSuccess. Every handler that reads loginResponse
        // depends on that reply having come first.
        presenter.execute(new LoginRequest());
    }

    //检查权限
    private void checkPermission(String toUid) {
        Command.doCheckPermission(presenter, loginResponse.getUserInfo().getBasic().getToken(),
                "chat", toUid);
    }

    @Override
    public void lazyLoad() {
        // Reads the stored uid into myCount, later used for the VIP-centre navigation. It also
        // reads gender and picks the gift header title: sent gifts when gender is 1, received
        // gifts otherwise.
        myCount = PrefUtils.getString("uid", "", getActivity());
        gender = PrefUtils.getInt("gender", 1, getActivity());
        if (gender == 1) {
            giftTitle.setText("我送出去的礼物");
        } else {
            giftTitle.setText("我收到的礼物");
        }
    }

    /**
     * Sorts items in place, redraws, and when unreadChanged is set, reports the SDK's total unread
     * count through the callback. With an empty list it only redraws, so no unread callback fires
     * in that case.
     */
    private void refreshMessages(boolean unreadChanged) {
        if (items.size() == 0) {
            notifyDataSetChanged();
        } else {
            Collections.sort(items, comp);
            notifyDataSetChanged();
            if (unreadChanged) {
                int unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                if (callback != null) {
                    callback.onUnreadCountChange(unreadNum);
                }

            }
        }
    }

    /**
     * Orders contacts with the sticky bit first, then newest time first. For example, a contact
     * with tag 1 and time 100 sorts before one with tag 0 and time 200. Between two untagged
     * contacts, time 200 comes before time 100. The signs of long differences are compared, so no
     * int cast can overflow.
     */
    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {

        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
            if (sticky != 0) {
                return sticky > 0 ? -1 : 1;
            } else {
                long time = o1.getTime() - o2.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        }
    };

    /**
     * **************************** 监听 ****************************
     */

    private void registerObservers(boolean register) {
        // Adds or removes every listener with the same flag. The online-status, recent-contact,
        // message-status, receive, delete and revoke observers go through the SDK. The team,
        // team-member and friend observers go through the UI-kit caches.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        service.observeRevokeMessage(revokeMessageObserver, register);
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
        if (register) {
            // The user-info observer is created on first registration and reused, so the later
            // unregister removes the same instance.
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // For the four kicked, forbidden or password-error statuses the bar is left exactly as
            // it was.
            if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT
                    || code == StatusCode.FORBIDDEN || code == StatusCode.PWD_ERROR) {
                return;
            }
            // Looks the bar up again if the field is still null, since this can fire before
            // lazyInjectView has bound it.
            if (mNotifyBarTv == null) {
                mNotifyBarTv = (TextView) mRootView.findViewById(R.id.tv_status_label);
            }
            if (mNotifyBarTv == null) {
                return;
            }
            // Network-broken, unlogin, connecting and logining each show their own text. Any other
            // status clears and hides the bar.
            if (code == StatusCode.NET_BROKEN) {
                mNotifyBarTv.setText(R.string.text_message_net_broken);
                mNotifyBarTv.setVisibility(View.VISIBLE);
            } else if (code == StatusCode.UNLOGIN) {
                mNotifyBarTv.setText(R.string.text_message_status_unlogin);
                mNotifyBarTv.setVisibility(View.VISIBLE);
            } else if (code == StatusCode.CONNECTING) {
                mNotifyBarTv.setText(R.string.text_message_status_connecting);
                mNotifyBarTv.setVisibility(View.VISIBLE);
            } else if (code == StatusCode.LOGINING) {
                mNotifyBarTv.setText(R.string.text_message_status_logining);
                mNotifyBarTv.setVisibility(View.VISIBLE);
            } else {
                mNotifyBarTv.setText("");
                mNotifyBarTv.setVisibility(View.GONE);
            }

        }
    };

    /**
     * 监听接收消息
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // For each message, one from "1000000" shows the header marker and posts
            // FreshRedMessageEvent. Any message with a remote extension, once loginResponse is
            // set, fetches the post type for its session. So a batch of three such messages from
            // one session sends three requests.
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getSessionId().equals("1000000")) {
                    unreadKf.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new FreshRedMessageEvent());
                }
                if (messages.get(i).getRemoteExtension() != null && loginResponse != null) {
                    presenter.execute(buildPostTypeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                            messages.get(i).getSessionId()
                    ));
                }
            }

        }
    };

    /**
     * 最近联系人变更观察者
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            int index;
            // Replaces the stored entry with the same contact id and session type by the new one,
            // then sorts once for the whole batch in refreshMessages. Contact "1000000" only
            // updates the header and is never added back to items.
            for (RecentContact msg : messages) {
                if (msg.getContactId().equals("1000000")) {
                    kfBtn.setVisibility(View.VISIBLE);
                    if (msg.getUnreadCount() > 0) {
                        unreadKf.setVisibility(View.VISIBLE);
                    }
                    kfNewText.setText(msg.getContent());
                }

                index = -1;
                // Keeps the last matching index. Because each update removes the old entry before
                // adding the new one, items holds at most one entry per contact and type.
                for (int i = 0; i < items.size(); i++) {
                    if (msg.getContactId().equals(items.get(i).getContactId())
                            && msg.getSessionType() == (items.get(i).getSessionType())) {
                        index = i;
                    }
                }

                if (index >= 0) {
                    items.remove(index);
                }

                if (!msg.getContactId().equals("1000000")) {
                    items.add(msg);
                }
            }
            refreshMessages(true);
        }
    };

    /**
     * 消息发送状态（已发送成功，已发送失败，待发送），可用来更新ui
     */
    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Finds the row whose latest message has this uuid, copies the new send status into
            // it, and redraws only that row instead of the whole list.
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(message.getStatus());

                refreshViewHolderByIndex(index);
            }
        }
    };

    /**
     * 单个删除，批量删除，清空
     */
    Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            // A null contact means every recent contact was deleted, so the whole list is cleared.
            if (recentContact != null) {
                for (RecentContact item : items) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                            && item.getSessionType() == recentContact.getSessionType()) {
                        // The loop breaks right after removing the item. Continuing to iterate
                        // after removing from items inside a for-each would throw
                        // ConcurrentModificationException.
                        items.remove(item);
                        refreshMessages(true);
                        break;
                    }
                }
            } else {
                items.clear();
                refreshMessages(true);
            }
        }
    };

    Observer<IMMessage> revokeMessageObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (message != null) {
                // Passes the revoked message to MessageHelper. A null message is ignored.
                MessageHelper.getInstance().onRevokeMessage(message);
            }
        }
    };

    /**
     * 监听群信息以及群成员变更
     */
    TeamDataCache.TeamDataChangedObserver teamDataChangedObserver = new TeamDataCache.TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Team name or member changes only redraw rows. Nothing is sorted again and the unread
            // count is not recomputed.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeam(Team team) {
        }
    };

    /**
     * The team cache has separate register and unregister calls, so the boolean is turned into the
     * matching call here and in registerTeamMemberUpdateObserver.
     */
    private void registerTeamUpdateObserver(boolean register) {
        if (register) {
            TeamDataCache.getInstance().registerTeamDataChangedObserver(teamDataChangedObserver);
        } else {
            TeamDataCache.getInstance().unregisterTeamDataChangedObserver(teamDataChangedObserver);
        }
    }

    TeamDataCache.TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamDataCache.TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeamMember(TeamMember member) {
        }
    };

    private void registerTeamMemberUpdateObserver(boolean register) {
        if (register) {
            TeamDataCache.getInstance().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver);
        } else {
            TeamDataCache.getInstance().unregisterTeamMemberDataChangedObserver(teamMemberDataChangedObserver);
        }
    }

    FriendDataCache.FriendDataChangedObserver friendDataChangedObserver = new FriendDataCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Friend and blacklist changes can alter the names shown in rows, so the list is
            // sorted and redrawn without touching the unread count.
            refreshMessages(false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false);
        }
    };

    /** After a date action on a row, that row's date state is fetched again, so it shows it. */
    private void fetchCurrentRowAgain() {
        // Uses the currentUid recorded by the event handler that started the action, and needs
        // loginResponse. The reply comes back through getUserPostTypeSuccess, which merges it into
        // dinnerOrderInfos.
        presenter.execute(buildPostTypeRequest(loginResponse.getUserInfo().getBasic().getToken(), currentUid));
    }

    private GetPostTypeRequest buildPostTypeRequest(String token, String toUid) {
        // Fills only the token and the target uid. It is used both for incoming messages and for
        // fetching a row again after an action.
        GetPostTypeRequest getPostTypeRequest = new GetPostTypeRequest();
        getPostTypeRequest.setToken(token);
        getPostTypeRequest.setTo_uid(toUid);
        return getPostTypeRequest;
    }

    /**
     * 更新其中一条最近联系人项
     *
     * @param index 需要更新的index
     */
    protected void refreshViewHolderByIndex(final int index) {
        // Does the redraw on the UI thread and needs an attached activity. It redraws only the
        // view holder that ListViewUtil finds for index, passing the current order list.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Object tag = ListViewUtil.getViewHolderByIndex(mMessageLv, index);
                if (tag instanceof RecentViewHolder) {
                    RecentViewHolder viewHolder = (RecentViewHolder) tag;
                    viewHolder.refreshCurrentItem(dinnerOrderInfos);
                }
            }
        });
    }

    /**
     * 从Adapter里面查找匹配item的Index
     *
     * @param uuid
     * @return
     */
    private int getItemIndex(String uuid) {
        // Linear search by the latest message id. It returns the first match or -1, which the
        // status observer's range check filters out.
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getRecentMessageId(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    // 注册/注销
    private void registerUserInfoObserver() {
        // Created lazily and kept, so repeated register calls reuse one instance that unregister
        // can find.
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObservable.UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    refreshMessages(false);
                }
            };
        }

        UserInfoHelper.registerObserver(userInfoObserver);
    }

    private void unregisterUserInfoObserver() {
        // Skips the unregister if no observer was ever created.
        if (userInfoObserver != null) {
            UserInfoHelper.unregisterObserver(userInfoObserver);
        }
    }

    private UserInfoObservable.UserInfoObserver userInfoObserver;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_list_message;
    }

    @Override
    public void showOpLoadingIndicator() {
    }

    @Override
    protected MessagePageComponent createComponent() {
        // Builds this page's component from the application component, adding MessagePageModule.
        // createPresenter and inject both draw from it.
        return
                App.get()
                        .appComponent()
                        .plus(new MessagePageModule());
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {
        // Only errors containing a fixed phrase are shown to the user. All other presenter errors
        // are dropped silently here.
        if (msg.contains("不允许")) {
            ToastDialog.showToast(getActivity(), msg);
        }
    }

    @Override
    public void getDinnerMessageListSuccess(GetDinnerMessageListResponse getDinnerMessageListResponse) {
        // Shows the header dot when the news count is above zero. This method never hides it.
        if (getDinnerMessageListResponse.getDinnerMessageInfo().getNews_count() > 0) {
            unreadNotify.setVisibility(View.VISIBLE);
        }
        tzNewText.setText(getDinnerMessageListResponse.getDinnerMessageInfo().getNews_content());

        // Appends the server's order list to the shared list that the adapter and tap handling
        // read.
        dinnerOrderInfos.addAll(getDinnerMessageListResponse.getDinnerMessageInfo().getDinnerOrderList());

        // Runs after 250 ms and only while the page is not yet lazy-loaded. A successful query
        // with code 200 sets that flag, so later calls to this method skip the query. A failed
        // query leaves the flag unset, so the next call tries again.
        UIThread.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!MessageListNewFragment.super.isLazyLoaded()) {
                    NIMClient.getService(MsgService.class).queryRecentContacts()
                            .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                                @Override
                                public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                    if (code != 200 || recents == null) {
                                        return;
                                    }

                                    // 初次加载，更新离线的消息
                                    MessageListNewFragment.super.setLazyLoaded(true);
                                    // The query callback may arrive after the fragment is
                                    // detached. The list is rebuilt only while the fragment is
                                    // still added.
                                    if (isAdded()) {
                                        items.clear();
                                        if (recents != null) {
                                            for (int i = 0; i < recents.size(); i++) {
                                                // Contact "1000000" goes to the header text and
                                                // marker. Every other contact goes into the freshly
                                                // cleared items.
                                                if (!recents.get(i).getContactId().equals("1000000")) {
                                                    items.add(recents.get(i));
                                                } else {
                                                    kfBtn.setVisibility(View.VISIBLE);
                                                    kfNewText.setText(recents.get(i).getContent());
                                                    if (recents.get(i).getUnreadCount() > 0) {
                                                        unreadKf.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        }
                                        boolean isHasSysVideo = false, isHasSysGuest = false;
                                        for (RecentContact contact : items) {
                                            if (isHasSysVideo && isHasSysGuest) {
                                                break;
                                            }
                                        }


                                        // Sorts, redraws and reports the total unread count before
                                        // telling the callback that loading finished.
                                        refreshMessages(true);
                                        if (callback != null) {
                                            callback.onRecentContactsLoaded();
                                        }
                                    }

                                }
                            });
                }
            }
        }, 250);
    }

    @Override
    public void getDinnerMessageListFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void chatFeeSuccess(ChatFeeResponse chatFeeResponse) {
        // Once the fee call succeeds, the chat with the last tapped contact opens without order
        // info.
        SessionHelper.startP2PSession(getActivity(), contantId, null);
    }

    @Override
    public void chatFeeFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void getGiftSuccess(GetGiftListResponse getGiftListResponse) {

    }

    @Override
    public void getGiftFail(String err) {

    }

    @Override
    public void sendGiftSuccess(SendGiftResponse sendGiftResponse) {

    }

    @Override
    public void sendGiftFail(String err) {

    }

    @Override
    public void getUserPostTypeSuccess(GetUserPostTypeResponse getUserPostTypeResponse) {
        // Updates every entry whose uid matches the reply, with no early exit, and refreshes once
        // per match. If nothing matches, a new entry with the reply's four fields is added. For
        // example, an unknown uid B adds one entry for B.
        Boolean isHas = false;
        for (int i = 0; i < dinnerOrderInfos.size(); i++) {
            if (dinnerOrderInfos.get(i).getUid().equals(getUserPostTypeResponse.getDinnerOrderInfo().getUid())) {
                isHas = true;
                dinnerOrderInfos.get(i).setPost_type(getUserPostTypeResponse.getDinnerOrderInfo().getPost_type());
                dinnerOrderInfos.get(i).setP_id(getUserPostTypeResponse.getDinnerOrderInfo().getP_id());
                dinnerOrderInfos.get(i).setAccept_num(getUserPostTypeResponse.getDinnerOrderInfo().getAccept_num());
                refreshMessages(true);

            }
        }
        if (!isHas) {
            DinnerOrderInfo dinnerOrderInfo = new DinnerOrderInfo();
            dinnerOrderInfo.setPost_type(getUserPostTypeResponse.getDinnerOrderInfo().getPost_type());
            dinnerOrderInfo.setUid(getUserPostTypeResponse.getDinnerOrderInfo().getUid());
            dinnerOrderInfo.setP_id(getUserPostTypeResponse.getDinnerOrderInfo().getP_id());
            dinnerOrderInfo.setAccept_num(getUserPostTypeResponse.getDinnerOrderInfo().getAccept_num());
            dinnerOrderInfos.add(dinnerOrderInfo);
            refreshMessages(true);
        }
    }

    @Override
    public void getUserPostTypeFail(String err) {
    }

    @Override
    public void manAgreeSuccess(ManAgreeResponse manAgreeResponse) {
        // Hides the loading dialog and shows the server's message. Then the affected row's state
        // is fetched again through currentUid.
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), manAgreeResponse.getErrMsg());
        fetchCurrentRowAgain();
    }

    @Override
    public void manAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
        // If the error text contains a fixed phrase, the charge screen opens on top of this one.
        // The invite-agree and invite-again failures below do the same.
        if (err.contains("余额不足")) {
            NavigateManager.overlay(getActivity(), ChargeActivity.class);
        }
    }

    @Override
    public void manInviteAgreeSuccess(ManInviteAgreeResponse manInviteAgreeResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), manInviteAgreeResponse.getErrMsg());
        fetchCurrentRowAgain();
    }

    @Override
    public void manInviteAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
        if (err.contains("余额不足")) {
            NavigateManager.overlay(getActivity(), ChargeActivity.class);
        }
    }

    @Override
    public void girlAgreeSuccess(ManAgreeResponse manAgreeResponse) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), manAgreeResponse.getErrMsg());
        fetchCurrentRowAgain();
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
        fetchCurrentRowAgain();
    }

    @Override
    public void girlInviteAgreeFail(String err) {
        hideOpLoadingIndicator();
        ToastDialog.showToast(getContext(), err);
    }

    @Override
    public void manDeAgreeSuccess(ManDeAgreeResponse manDeAgreeResponse) {
        // Refusal, invite-again and cancel successes show a fixed message instead of the server's
        // text. Each then fetches the row's state again.
        ToastDialog.showToast(getActivity(), "成功拒绝报名");
        fetchCurrentRowAgain();
    }

    @Override
    public void manDeAgreeFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void manDeAgreeInviteSuccess(ManDeAgreeInviteResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "成功拒绝邀请");
        fetchCurrentRowAgain();
    }

    @Override
    public void manDeAgreeInviteFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void girlDeAgreeSuccess(GirlDeAgreeResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "成功拒绝报名");
        fetchCurrentRowAgain();

    }

    @Override
    public void girlDeAgreeFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void girlDeAgreeInviteSuccess(GirlDeAgreeInviteResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "成功拒绝邀请");
        fetchCurrentRowAgain();
    }

    @Override
    public void girlDeAgreeInviteFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void manInviteAgainSuccess(ManInviteAgainResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "再次邀请成功,请耐心等待对方回应");
        fetchCurrentRowAgain();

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
        fetchCurrentRowAgain();
    }

    @Override
    public void girlInviteAgainFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void girlCancelDateSuccess(GirlCancelDateResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "成功取消");
        fetchCurrentRowAgain();
    }

    @Override
    public void girlCancelDateFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }


    @Override
    public void manCancelDateSuccess(ManCancelDateResponse manDeAgreeResponse) {
        ToastDialog.showToast(getActivity(), "成功取消");
        fetchCurrentRowAgain();
    }

    @Override
    public void manCancelDateFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Stores the login reply first, because almost every later request reads its token. It
        // then starts the dinner message list load.
        loginResponse = response;
        presenter.execute(buildManAgreeRequest(response.getUserInfo().getBasic().getToken()));
    }

    /**
     * This overload takes only a token and builds the dinner message list request. The
     * two-argument buildManAgreeRequest builds a ManAgreeRequest instead.
     */
    private GetDinnerMessageListRequest buildManAgreeRequest(String token) {
        GetDinnerMessageListRequest getDinnerMessageListRequest = new GetDinnerMessageListRequest();
        getDinnerMessageListRequest.setToken(token);
        return getDinnerMessageListRequest;
    }

    @Override
    public void onNoLogin() {
    }

    /**
     * Uid from the last CheckPhoneEvent. The confirm button of the hint dialog in showHintDialog
     * uses it to look up the phone number.
     */
    private String checkPhoneId;

    @Override
    public void showHintDialog(String errMsg) {
        hideOpLoadingIndicator();
        // A message containing the payment phrase gets a two-button dialog whose confirm looks up
        // the stored uid's phone. Every other message gets a single-button dialog with this
        // fragment as the look callback.
        if (errMsg.contains("支付")) {
            AppDialogHelper.showNormalDialog(getActivity(), errMsg, new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogCancelClick() {

                }

                @Override
                public void onDialogConfirmClick() {
                    if (TextUtil.notNull(checkPhoneId)) {
                        lookPhone(checkPhoneId);
                    }
                }
            });
        } else if (errMsg.contains("不允许")) {
            AppDialogHelper.showNormalSingleDialog(getActivity(), errMsg, "确认", this);
        } else {
            AppDialogHelper.showNormalSingleDialog(getActivity(), errMsg, "确认", this);
        }
    }

    @Override
    public void showPhoneDialog(String phone) {
        hideOpLoadingIndicator();
        // Shows the phone number in a single-button dialog with a phone title. onLookPhoneSuccess
        // uses the same dialog for a looked-up result.
        AppDialogHelper.showNormalSingleDialog(getActivity(), phone, "确认", this, "手机号");
    }

    @Override
    public void onLookPhoneSuccess(LookPhoneResponse response) {
        hideOpLoadingIndicator();
        AppDialogHelper.showNormalSingleDialog(getActivity(), response.getResult().getPhone(), "确认", this, "手机号");
    }

    @Override
    public void onLookPhoneError() {
        hideOpLoadingIndicator();
    }

    @Override
    public void onDialogLookClick() {

    }

    private void lookPhone(String uid) {
        // Shows a cancelable loading dialog. onLookPhoneSuccess or onLookPhoneError hides it.
        LoadingDialogHelper.showOpLoadingCanCancel(getActivity());
        Command.doLookPhone(presenter, loginResponse.getUserInfo().getBasic().getToken(), uid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckPhoneEvent(CheckPhoneEvent event) {
        // Stores the uid before the check, so the later payment dialog can look up the same
        // person.
        checkPhoneId = event.getUid();
        checkPhoneStatus(event.getUid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreeEvent(final AgreeInviteEvent event) {
        // Records the row first so the success handler refreshes it. There are four branches, by
        // invite flag and sex. For sex 1, a dialog showing the gold amount must be confirmed
        // before the request is sent. Any other sex sends the request at once.
        currentUid = event.getUid();
        if (event.getInvite()) {  //同意邀请
            if (event.getSex() == 1) {  //男
                AppDialogHelper.showNormalDialog(getActivity(), "您需支付" + event.getGoldNum() + "金币接受她的邀约。", true, new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogCancelClick() {

                    }

                    @Override
                    public void onDialogConfirmClick() {
                        presenter.execute(buildManInviteAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                                event.getpId()));
                    }
                });
            } else {
                presenter.execute(buildGirlInviteAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                        event.getpId()));
            }
        } else {  //同意报名
            if (event.getSex() == 1) {  //男
                AppDialogHelper.showNormalDialog(getActivity(), "您需支付" + event.getGoldNum() + "金币接受她的邀约。", true, new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogCancelClick() {

                    }

                    @Override
                    public void onDialogConfirmClick() {
                        // The two-argument overload builds a ManAgreeRequest for this pId.
                        presenter.execute(buildManAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                                event.getpId()));
                    }
                });

            } else {
                presenter.execute(buildGirlAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                        event.getpId()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteAgainEvent(ManInviteAgainEvent event) {
        // Re-invites are sent without confirmation. Sex 1 uses the man request and any other value
        // the girl request.
        currentUid = event.getUid();
        if (event.getSex() == 1) {
            presenter.execute(buildManInviteAgainRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
        } else {
            presenter.execute(buildGirlInviteAgainRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getpId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeAgreeEvent(final DeAgreeInviteEvent event) {
        currentUid = event.getUid();
        // The refusal dialog collects a reason, which becomes the request's content. The invite
        // flag and sex pick one of four request builders.
        CustonRefuseReasonDialog dialog = new CustonRefuseReasonDialog(getContext(), new CustonRefuseReasonDialog.SureCallBack() {
            @Override
            public void confirm(String reason) {
                if (event.getInvite()) {
                    if (event.getSex() == 1) {  //男
                        presenter.execute(buildManInviteDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                                event.getpId(), reason));
                    } else { //女
                        presenter.execute(buildGirlInviteDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                                event.getpId(), reason));
                    }
                } else {
                    if (event.getSex() == 1) {  //男
                        presenter.execute(buildManDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                                event.getpId(), reason));
                    } else { //女
                        presenter.execute(buildGirlDeAgreeRequest(loginResponse.getUserInfo().getBasic().getToken(),
                                event.getpId(), reason));
                    }
                }
            }
        });
        // The dialog cannot be closed by touching outside it, but the back key can still close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.dialogShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelDateEvent(final CancelDateEvent event) {
        // Asks for confirmation first. The event's tid is sent as the request's p_id.
        currentUid = event.getUid();
        AppDialogHelper.showNormalDialog(getActivity(), "确认要取消吗？", true, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                if (event.getSex() == 1) {
                    presenter.execute(buildManCancelDateRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getTid()));
                } else {
                    presenter.execute(buildGirlCancelDateRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getTid()));
                }
            }
        });
    }

    private ManCancelDateRequest buildManCancelDateRequest(String token, String p_id) {
        // Each builder below fills the session token plus the date's p_id, and the refusal
        // builders add the reason as content.
        ManCancelDateRequest manCancelDateRequest = new ManCancelDateRequest();
        manCancelDateRequest.setToken(token);
        manCancelDateRequest.setP_id(p_id);
        return manCancelDateRequest;
    }

    private GirlCancelDateRequest buildGirlCancelDateRequest(String token, String p_id) {
        GirlCancelDateRequest girlCancelDateRequest = new GirlCancelDateRequest();
        girlCancelDateRequest.setToken(token);
        girlCancelDateRequest.setP_id(p_id);
        return girlCancelDateRequest;
    }

    private ManInviteAgainRequest buildManInviteAgainRequest(String token, String p_id) {
        ManInviteAgainRequest manInviteAgainRequest = new ManInviteAgainRequest();
        manInviteAgainRequest.setToken(token);
        manInviteAgainRequest.setP_id(p_id);
        return manInviteAgainRequest;
    }

    private GirlInviteAgainRequest buildGirlInviteAgainRequest(String token, String p_id) {
        GirlInviteAgainRequest girlInviteAgainRequest = new GirlInviteAgainRequest();
        girlInviteAgainRequest.setToken(token);
        girlInviteAgainRequest.setP_id(p_id);
        return girlInviteAgainRequest;
    }

    /**
     * Uid of the row touched by the last date action. Every date event handler sets it before the
     * action's success handler reads it in fetchCurrentRowAgain.
     */
    private String currentUid;

    private ManDeAgreeRequest buildManDeAgreeRequest(String token, String p_id, String content) {
        ManDeAgreeRequest manDeAgreeRequest = new ManDeAgreeRequest();
        manDeAgreeRequest.setToken(token);
        manDeAgreeRequest.setP_id(p_id);
        manDeAgreeRequest.setContent(content);
        return manDeAgreeRequest;
    }

    private ManDeAgreeInviteRequest buildManInviteDeAgreeRequest(String token, String p_id, String content) {
        ManDeAgreeInviteRequest manDeAgreeInviteRequest = new ManDeAgreeInviteRequest();
        manDeAgreeInviteRequest.setToken(token);
        manDeAgreeInviteRequest.setContent(content);
        manDeAgreeInviteRequest.setP_id(p_id);
        return manDeAgreeInviteRequest;
    }

    private GirlDeAgreeRequest buildGirlDeAgreeRequest(String token, String p_id, String content) {
        GirlDeAgreeRequest girlDeAgreeRequest = new GirlDeAgreeRequest();
        girlDeAgreeRequest.setToken(token);
        girlDeAgreeRequest.setP_id(p_id);
        girlDeAgreeRequest.setContent(content);
        return girlDeAgreeRequest;
    }

    private GirlDeAgreeInviteRequest buildGirlInviteDeAgreeRequest(String token, String p_id, String content) {
        GirlDeAgreeInviteRequest girlDeAgreeInviteRequest = new GirlDeAgreeInviteRequest();
        girlDeAgreeInviteRequest.setToken(token);
        girlDeAgreeInviteRequest.setP_id(p_id);
        girlDeAgreeInviteRequest.setContent(content);
        return girlDeAgreeInviteRequest;
    }

    private ManAgreeRequest buildManAgreeRequest(String token, String p_id) {
        ManAgreeRequest manAgreeRequest = new ManAgreeRequest();
        manAgreeRequest.setToken(token);
        manAgreeRequest.setP_id(p_id);
        return manAgreeRequest;
    }

    private ManInviteAgreeRequest buildManInviteAgreeRequest(String token, String p_id) {
        ManInviteAgreeRequest manInviteAgreeRequest = new ManInviteAgreeRequest();
        manInviteAgreeRequest.setToken(token);
        manInviteAgreeRequest.setP_id(p_id);
        return manInviteAgreeRequest;
    }

    private GirlAgreeRequest buildGirlAgreeRequest(String token, String p_id) {
        GirlAgreeRequest girlAgreeRequest = new GirlAgreeRequest();
        girlAgreeRequest.setToken(token);
        girlAgreeRequest.setP_id(p_id);
        return girlAgreeRequest;
    }

    private GirlInviteAgreeRequest buildGirlInviteAgreeRequest(String token, String p_id) {
        GirlInviteAgreeRequest girlInviteAgreeRequest = new GirlInviteAgreeRequest();
        girlInviteAgreeRequest.setToken(token);
        girlInviteAgreeRequest.setP_id(p_id);
        return girlInviteAgreeRequest;
    }

    private ChatFeeRequest buildChatFeeRequest(String token, String to_uid) {
        // Targets contantId in all of its callers here. chatFeeSuccess then opens that chat.
        ChatFeeRequest chatFeeRequest = new ChatFeeRequest();
        chatFeeRequest.setToken(token);
        chatFeeRequest.setTo_uid(to_uid);
        return chatFeeRequest;
    }

    private void checkPhoneStatus(String toUid) {
        // Needs loginResponse. Reached through CheckPhoneEvent with the uid just stored in
        // checkPhoneId.
        Command.doCheckPhoneStatus(presenter, loginResponse.getUserInfo().getBasic().getToken(), toUid);
    }

    @Override
    public void showUpgradeMemberDialog(String tips) {
    }

    @Override
    public void hasPermission(PermissionResponse response) {
        // When permission is granted, the last tapped contact's chat opens without order info.
        SessionHelper.startP2PSession(getActivity(), contantId, null);

    }

    @Override
    public void noPermission(PermissionResponse response) {

    }

    @Override
    public void noPermissionDate(PermissionResponse response) {
        // If a date entry for contantId qualifies under the same post_type rule used on tap, the
        // chat opens with it and nothing else happens. Otherwise the error code decides: 10000
        // offers to pay the chat fee, 20000 shows the chat-count dialog, and -20000 offers the VIP
        // page.
        DinnerOrderInfo info;
        for (int i = 0; i < dinnerOrderInfos.size(); i++) {
            if (contantId.equals(dinnerOrderInfos.get(i).getUid())) {
                if (dinnerOrderInfos.get(i).getPost_type() != 0
                        && dinnerOrderInfos.get(i).getPost_type() != 1
                        && dinnerOrderInfos.get(i).getPost_type() != 5
                        && dinnerOrderInfos.get(i).getPost_type() != 7
                        ) {
                    info = dinnerOrderInfos.get(i);
                    SessionHelper.startP2PSession(getActivity(), contantId, info);
                    return;
                }
            }
        }
        if (response.getErrCode() == 10000) {
            AppDialogHelper.showNormalDialog(getActivity(), response.getErrMsg(), new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogCancelClick() {

                }

                @Override
                public void onDialogConfirmClick() {
                    presenter.execute(buildChatFeeRequest(loginResponse.getUserInfo().getBasic().getToken(), contantId));
                }
            });
        } else if (response.getErrCode() == 20000) {
            // Joins the code and message with '#' and splits them again. For example, message "x"
            // gives "20000#x", which has two parts, so the dialog shows "x". An empty message
            // gives "20000#", which split turns into one part, so the joined text is shown as a
            // toast.
            String msg = response.getErrCode() + "#" + response.getErrMsg();
            String[] msgs = msg.split("#");
            if (msgs.length == 2) {
                String code = msgs[0];
                String m = msgs[1];
                if (code.equals("20000")) {
                    showNoChatCountDialog(m);
                }
            } else {
                ToastUtil.showToast(App.get(), msg);
            }
        } else if (response.getErrCode() == -20000) {
            AppDialogHelper.showNormalDialog(getActivity(), response.getErrMsg(), new AppDialogHelper.DialogOperCallback() {
                @Override
                public void onDialogCancelClick() {

                }

                @Override
                public void onDialogConfirmClick() {
                    Navigator.navigateToVipCenterManPay(getActivity(), myCount);
                }
            });
        }
    }

    public void showNoChatCountDialog(String msg) {
        // A single-confirm tip dialog. Its confirm button sends the chat fee request for
        // contantId.
        AppDialogHelper.showNewTipDialog(getActivity(), msg, "确认", false, new AppDialogHelper.DialogNewTipCallback() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickConfirm() {
                presenter.execute(buildChatFeeRequest(loginResponse.getUserInfo().getBasic().getToken(), contantId));
            }
        });
    }

}
