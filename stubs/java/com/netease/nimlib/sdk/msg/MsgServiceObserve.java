// Stand-in for the NetEase IM SDK (NIM), message part: observers of messages, conversations and notifications.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Each method adds the observer when register is true and removes it when false. */
public interface MsgServiceObserve {
    /** Messages received by the logged-in account. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Read receipts from peers. */
    void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register);

    /** A message whose status changed (a sent message once it is sent or has failed). */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** Recent contacts that changed (new message, unread count). */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    /** A deleted recent contact. */
    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);

    /** A message its sender took back. */
    void observeRevokeMessage(Observer<IMMessage> observer, boolean register);

    /** Custom notifications pushed to the logged-in account. */
    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
