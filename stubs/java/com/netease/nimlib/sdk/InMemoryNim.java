// Stand-in for the NetEase IM SDK (NIM): the in-memory IM service behind NIMClient.getService, in
// place of NetEase's cloud and the SDK's native code. Not a class of the real SDK.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One object implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
 * UserService and UserServiceObserve. It keeps, in memory, the logged-in account, per account the
 * messages of each session and the recent contacts with their unread counts, and the users'
 * profiles. Calls run at once on the calling thread (the app calls from the main thread); as an
 * asynchronous IM service does, observers are told after the call that changed the state has
 * returned, on the main thread.
 *
 * <p>Nothing reaches this device from outside, so the static methods {@link #receiveMessage},
 * {@link #receiveCustomNotification}, {@link #changeStatus} and {@link #putUserInfo} play the
 * server's part (for tests and local runs); {@link #reset} forgets everything.
 *
 * <p>Codes given to RequestCallback.onFailed: {@link #CODE_BAD_LOGIN}, {@link #CODE_NOT_LOGGED_IN}.
 */
public final class InMemoryNim implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
        UserService, UserServiceObserve {
    public static final int CODE_SUCCESS = 200;
    /** Login refused: empty account or token. */
    public static final int CODE_BAD_LOGIN = 302;
    /** The call needs a logged-in account. */
    public static final int CODE_NOT_LOGGED_IN = 403;

    private static InMemoryNim instance;

    /** The service, made on first use. */
    static synchronized InMemoryNim get() {
        if (instance == null) {
            instance = new InMemoryNim();
        }
        return instance;
    }

    // ------------------------------------------------------------------ state

    /** One account's data on this device. */
    private static final class Store {
        /** Session key → messages, oldest first. */
        final Map<String, List<Message>> messages = new HashMap<String, List<Message>>();
        /** Session key → recent contact. */
        final Map<String, Recent> recents = new LinkedHashMap<String, Recent>();
    }

    private final Map<String, Store> stores = new HashMap<String, Store>();
    /** Account → profile (of any user, not per logged-in account). */
    private final Map<String, User> users = new HashMap<String, User>();
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chattingKey;
    private IMMessageFilter filter;
    private long lastTime;

    private final List<Observer<StatusCode>> statusObservers = new ArrayList<Observer<StatusCode>>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<Observer<List<IMMessage>>>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new ArrayList<Observer<List<MessageReceipt>>>();
    private final List<Observer<IMMessage>> msgStatusObservers = new ArrayList<Observer<IMMessage>>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<Observer<List<RecentContact>>>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new ArrayList<Observer<RecentContact>>();
    private final List<Observer<IMMessage>> revokeObservers = new ArrayList<Observer<IMMessage>>();
    private final List<Observer<CustomNotification>> notificationObservers = new ArrayList<Observer<CustomNotification>>();
    private final List<Observer<List<NimUserInfo>>> userInfoObservers = new ArrayList<Observer<List<NimUserInfo>>>();

    private InMemoryNim() {
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    /** The logged-in account's store; null when logged out. */
    private Store store() {
        if (account == null) {
            return null;
        }
        Store s = stores.get(account);
        if (s == null) {
            s = new Store();
            stores.put(account, s);
        }
        return s;
    }

    /** Current time in ms, strictly increasing so that order by time is order of arrival. */
    private synchronized long now() {
        long t = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = t;
        return t;
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /** Calls each observer with {@code event} later on the main thread; observers may (un)register while being called. */
    private static <T> void tell(final List<Observer<T>> list, final T event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : new ArrayList<Observer<T>>(list)) {
                    observer.onEvent(event);
                }
            }
        });
    }

    private void setStatus(StatusCode code) {
        status = code;
        tell(statusObservers, code);
    }

    /** Puts a message in its session and makes it the session's latest message. */
    private Recent keep(Store s, Message m, boolean unread) {
        String k = key(m.sessionId, m.sessionType);
        List<Message> list = s.messages.get(k);
        if (list == null) {
            list = new ArrayList<Message>();
            s.messages.put(k, list);
        }
        list.add(m);
        Recent r = s.recents.get(k);
        if (r == null) {
            r = new Recent(m.sessionId, m.sessionType);
            s.recents.put(k, r);
        }
        r.latest(m);
        if (unread && !k.equals(chattingKey)) {
            r.unreadCount++;
        }
        return r;
    }

    // ------------------------------------------------------------------ messages and contacts

    /** A message; made by MessageBuilder (outgoing) or by {@link #receiveMessage} (incoming). */
    private static final class Message implements IMMessage {
        private static final long serialVersionUID = 1L;
        final String uuid = UUID.randomUUID().toString();
        final String sessionId;
        final SessionTypeEnum sessionType;
        final MsgTypeEnum msgType;
        final String content;
        final MsgAttachment attachment;
        String fromAccount;
        MsgDirectionEnum direct = MsgDirectionEnum.Out;
        Map<String, Object> remoteExtension;
        MsgStatusEnum status = MsgStatusEnum.sending;
        long time;

        Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.content = content;
            this.attachment = attachment;
        }

        @Override public String getUuid() { return uuid; }
        @Override public String getSessionId() { return sessionId; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public String getFromAccount() { return fromAccount; }
        @Override public MsgDirectionEnum getDirect() { return direct; }
        @Override public long getTime() { return time; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
        @Override public MsgStatusEnum getStatus() { return status; }
        @Override public String getContent() { return content; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    }

    /** A session's entry in the recent contacts. */
    private static final class Recent implements RecentContact {
        final String contactId;
        final SessionTypeEnum sessionType;
        String fromAccount;
        String recentMessageId;
        MsgTypeEnum msgType;
        String content;
        MsgAttachment attachment;
        MsgStatusEnum msgStatus;
        long time;
        int unreadCount;
        long tag;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        void latest(Message m) {
            fromAccount = m.fromAccount;
            recentMessageId = m.uuid;
            msgType = m.msgType;
            content = m.content;
            attachment = m.attachment;
            msgStatus = m.status;
            time = m.time;
        }

        @Override public String getContactId() { return contactId; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public String getFromAccount() { return fromAccount; }
        @Override public String getRecentMessageId() { return recentMessageId; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
        @Override public String getContent() { return content; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public long getTime() { return time; }
        @Override public int getUnreadCount() { return unreadCount; }
        @Override public MsgStatusEnum getMsgStatus() { return msgStatus; }
        @Override public long getTag() { return tag; }
        @Override public void setTag(long tag) { this.tag = tag; }
        @Override public void setMsgStatus(MsgStatusEnum status) { this.msgStatus = status; }
    }

    /** Used by MessageBuilder: a new outgoing message of the logged-in account. */
    public static IMMessage newMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType,
                                       String content, MsgAttachment attachment) {
        Message m = new Message(sessionId, sessionType, msgType, content, attachment);
        m.fromAccount = get().account;
        return m;
    }

    private static MsgTypeEnum typeOf(MsgAttachment attachment) {
        if (attachment == null) {
            return MsgTypeEnum.text;
        } else if (attachment instanceof AVChatAttachment) {
            return MsgTypeEnum.avchat;
        } else if (attachment instanceof NotificationAttachment) {
            return MsgTypeEnum.notification;
        } else if (attachment instanceof ImageAttachment) {
            return MsgTypeEnum.image;
        } else if (attachment instanceof VideoAttachment) {
            return MsgTypeEnum.video;
        } else if (attachment instanceof FileAttachment) {
            return MsgTypeEnum.file;
        }
        return MsgTypeEnum.custom;
    }

    // ------------------------------------------------------------------ AuthService

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty account and token is accepted at once, with no server check, and the
        // returned future has already succeeded; the SDK first verifies the token with NetEase's
        // server.
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return InvocationFuture.failure(CODE_BAD_LOGIN);
        }
        chattingKey = null;
        // Both status changes are posted before the call returns, so observers hear LOGINING and
        // LOGINED back to back.
        setStatus(StatusCode.LOGINING);
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return InvocationFuture.success(info);
    }

    @Override
    public void logout() {
        account = null;
        chattingKey = null;
        setStatus(StatusCode.UNLOGIN);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    // ------------------------------------------------------------------ AuthServiceObserver

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    // ------------------------------------------------------------------ MsgService

    @Override
    public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
        if (sessionId == null || MSG_CHATTING_ACCOUNT_NONE.equals(sessionId)
                || sessionType == null || sessionType == SessionTypeEnum.None) {
            chattingKey = null;
            return;
        }
        chattingKey = key(sessionId, sessionType);
        clearUnreadCount(sessionId, sessionType);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Message m = (Message) message;
        Store s = store();
        if (s == null) {
            m.status = MsgStatusEnum.fail;
            tell(msgStatusObservers, message);
            return InvocationFuture.failure(CODE_NOT_LOGGED_IN);
        }
        m.fromAccount = account;
        m.time = now();
        // Marked sent at once and delivered to nobody; in the SDK the status turns to success only
        // when the server acknowledges the message, and the peer then receives it.
        m.status = MsgStatusEnum.success;
        // A message kept already (a resend) is not kept twice; only its session's entry follows it.
        boolean kept = !queryMessageListByUuidBlock(Collections.singletonList(m.uuid)).isEmpty();
        Recent r = kept ? s.recents.get(key(m.sessionId, m.sessionType)) : keep(s, m, false);
        if (kept && r != null && m.uuid.equals(r.recentMessageId)) {
            r.latest(m);
        }
        tell(msgStatusObservers, message);
        if (r != null) {
            tell(recentObservers, Collections.<RecentContact>singletonList(r));
        }
        return InvocationFuture.success(null);
    }

    @Override
    public int getTotalUnreadCount() {
        Store s = store();
        int total = 0;
        if (s != null) {
            for (Recent r : s.recents.values()) {
                total += r.unreadCount;
            }
        }
        return total;
    }

    @Override
    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        Store s = store();
        Recent r = s == null ? null : s.recents.get(key(sessionId, sessionType));
        if (r != null && r.unreadCount > 0) {
            r.unreadCount = 0;
            tell(recentObservers, Collections.<RecentContact>singletonList(r));
        }
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        Store s = store();
        if (s == null || recent == null) {
            return;
        }
        Recent removed = s.recents.remove(key(recent.getContactId(), recent.getSessionType()));
        if (removed != null) {
            tell(recentDeletedObservers, (RecentContact) removed);
        }
    }

    @Override
    public void clearChattingHistory(String sessionId, SessionTypeEnum sessionType) {
        Store s = store();
        if (s != null) {
            s.messages.remove(key(sessionId, sessionType));
        }
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<IMMessage>();
        Store s = store();
        if (s == null || uuids == null) {
            return found;
        }
        for (String uuid : uuids) {
            search:
            for (List<Message> list : s.messages.values()) {
                for (Message m : list) {
                    if (m.uuid.equals(uuid)) {
                        found.add(m);
                        break search;
                    }
                }
            }
        }
        return found;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType,
                                                              long offset, int limit) {
        List<IMMessage> found = new ArrayList<IMMessage>();
        Store s = store();
        List<Message> list = s == null ? null : s.messages.get(key(account, sessionType));
        if (list != null && limit > 0 && offset >= 0 && offset < list.size()) {
            int end = list.size() - (int) offset;
            found.addAll(list.subList(Math.max(0, end - limit), end));
        }
        return InvocationFuture.success(found);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<RecentContact>();
        Store s = store();
        if (s != null) {
            list.addAll(s.recents.values());
        }
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return InvocationFuture.success(list);
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter filter) {
        this.filter = filter;
    }

    // ------------------------------------------------------------------ MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        // Receipt observers are stored but never told here, since no peer ever reads a message;
        // the SDK calls them when a peer's read receipt arrives.
        register(receiptObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(msgStatusObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register(recentDeletedObservers, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<IMMessage> observer, boolean register) {
        // Likewise never told: nothing here revokes a message, while the SDK tells these observers
        // when a message is recalled.
        register(revokeObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(notificationObservers, observer, register);
    }

    // ------------------------------------------------------------------ UserService

    /** A user's profile. */
    private static final class User implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;

        User(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        // Only profiles given through putUserInfo exist; the SDK's local cache is filled from the
        // server.
        return account == null ? null : users.get(account);
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        // Only profiles already set by putUserInfo are returned, and unknown accounts are dropped;
        // the SDK fetches the profiles from the server.
        List<NimUserInfo> found = new ArrayList<NimUserInfo>();
        if (accounts != null) {
            for (String account : accounts) {
                NimUserInfo user = getUserInfo(account);
                if (user != null) {
                    found.add(user);
                }
            }
        }
        return InvocationFuture.success(found);
    }

    // ------------------------------------------------------------------ UserServiceObserve

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        register(userInfoObservers, observer, register);
    }

    // ------------------------------------------------------------------ the server's part

    /**
     * A P2P message from {@code fromAccount} reaches the logged-in account: it is kept in the
     * session with {@code fromAccount}, counted unread unless that chat is open, and the
     * receive-message and recent-contact observers hear it. The message kind follows the
     * attachment (none: text; AVChatAttachment: avchat; NotificationAttachment: notification;
     * FileAttachment: file; others: custom). Returns the message, or null when logged out or
     * when the registered IMMessageFilter ignores it.
     */
    public static IMMessage receiveMessage(String fromAccount, String content, MsgAttachment attachment,
                                           Map<String, Object> remoteExtension) {
        InMemoryNim nim = get();
        Store s = nim.store();
        if (s == null) {
            return null;
        }
        Message m = new Message(fromAccount, SessionTypeEnum.P2P, typeOf(attachment), content, attachment);
        m.fromAccount = fromAccount;
        m.direct = MsgDirectionEnum.In;
        m.remoteExtension = remoteExtension == null ? null : new HashMap<String, Object>(remoteExtension);
        m.status = MsgStatusEnum.success;
        m.time = nim.now();
        if (nim.filter != null && nim.filter.shouldIgnore(m)) {
            return null;
        }
        Recent r = nim.keep(s, m, true);
        tell(nim.receiveObservers, Collections.<IMMessage>singletonList(m));
        tell(nim.recentObservers, Collections.<RecentContact>singletonList(r));
        return m;
    }

    /**
     * A P2P custom notification from {@code fromAccount} reaches the logged-in account: the
     * custom-notification observers hear it. Returns false (nobody hears it) when logged out.
     */
    public static boolean receiveCustomNotification(String fromAccount, String content) {
        InMemoryNim nim = get();
        if (nim.account == null) {
            return false;
        }
        tell(nim.notificationObservers, new CustomNotification(fromAccount, SessionTypeEnum.P2P, content));
        return true;
    }

    /**
     * Sets the profile of {@code account} (nickname and avatar URL, either may be null); the
     * user-info observers hear it. Works logged in or out.
     */
    public static NimUserInfo putUserInfo(String account, String name, String avatar) {
        InMemoryNim nim = get();
        User user = new User(account, name, avatar);
        nim.users.put(account, user);
        tell(nim.userInfoObservers, Collections.<NimUserInfo>singletonList(user));
        return user;
    }

    /**
     * The online status changes to {@code code} (for instance KICKOUT); the online-status
     * observers hear it. A status after which there is no automatic login (see
     * StatusCode.wontAutoLogin) or UNLOGIN also logs the account out.
     */
    public static void changeStatus(StatusCode code) {
        InMemoryNim nim = get();
        if (code == StatusCode.UNLOGIN || code.wontAutoLogin()) {
            nim.account = null;
            nim.chattingKey = null;
        }
        nim.setStatus(code);
    }

    /** The current online status. */
    public static StatusCode getStatus() {
        return get().status;
    }

    /** The logged-in account, or null. */
    public static String getAccount() {
        return get().account;
    }

    /** Forgets all accounts, messages, profiles, observers and the filter (status UNLOGIN). */
    public static synchronized void reset() {
        instance = null;
    }
}
