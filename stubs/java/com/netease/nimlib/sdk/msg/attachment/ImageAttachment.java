// Stand-in for the NetEase IM SDK (NIM), message part: the attachment of an image message.
package com.netease.nimlib.sdk.msg.attachment;

/** An image file (see FileAttachment); made by MessageBuilder.createImageMessage. */
public class ImageAttachment extends FileAttachment {
    public ImageAttachment() {
    }
}
