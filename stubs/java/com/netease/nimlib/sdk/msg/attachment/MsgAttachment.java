// Stand-in for the NetEase IM SDK (NIM), message part: the attachment of a non-text message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Serializable, since messages travel in fragment arguments. */
public interface MsgAttachment extends Serializable {
    /** The attachment as JSON; {@code send} true leaves out what only this device needs. */
    String toJson(boolean send);
}
