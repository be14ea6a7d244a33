// Stand-in for the NetEase IM SDK (NIM), message part: sending messages and managing conversations.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.List;

/**
 * Messages and recent contacts of the logged-in account, kept in memory on this device. Every
 * call acts on the logged-in account's data (none when logged out).
 */
public interface MsgService {
    /** setChattingAccount with this account: the user is in no chat. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    /**
     * The session the user has open. Its unread count is cleared now, and messages arriving in it
     * are not counted as unread.
     */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /**
     * Sends a message of the logged-in account: it is kept in its session, the session's recent
     * contact is updated, and the message-status and recent-contact observers hear it. Logged out,
     * the message gets status fail and the call fails (code 403). The message must come from
     * MessageBuilder.
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Sum of the unread counts of all recent contacts. */
    int getTotalUnreadCount();

    /** Sets the session's unread count to 0; the recent-contact observers hear the change. */
    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** Removes the session from the recent contacts; the recent-contact-deleted observers hear it. */
    void deleteRecentContact(RecentContact recent);

    /** Forgets the session's messages (the recent contact stays). */
    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    /** The kept messages with these uuids, in the order asked (unknown ones left out). */
    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /**
     * Up to {@code limit} messages of the session, leaving out its {@code offset} newest ones,
     * oldest first (code 200; empty when logged out). Offset 0 gives the latest messages; the
     * messages before them come with offset = the number already had.
     */
    InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType,
                                                       long offset, int limit);

    /** All recent contacts, newest first (code 200; empty when logged out). */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** Replaces the filter applied to incoming messages. */
    void registerIMMessageFilter(IMMessageFilter filter);
}
